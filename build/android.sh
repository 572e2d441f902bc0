#!/usr/bin/env bash
# The Android build steps that Maven lacks: takes the AARs' classes and resources out, makes R and the
# resource apk with aapt, writes Robolectric's test_config.properties and builds native-lib for this machine.
# Arguments: the target folder, the results server's url and token, the JDK's home.
set -euo pipefail
target=$1 url=$2 token=$3 jdk=$4
cd "$(dirname "$0")/.."
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/native" "$target/test-classes/com/android/tools"
res=() packages=()
for aar in "$target"/aar/*.aar; do
  dir="$target/aar-unpacked/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brinemex.twodethreede
PROPS
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -DRESULTS_URL="\"$url\"" -DRESULTS_TOKEN="\"$token\"" \
  src/main/cpp/native-lib.c -o "$target/native/libnative-lib.so"
