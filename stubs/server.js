// Stand-in for the results server, which can't be had here: socket.io 2 (spoken by the app's socket.io 1.x
// Java client) and the REST API on one port, its data from a file.
// Usage: node server.js PORT TOKEN [DATA_FILE]   (DATA_FILE defaults to data.json beside this file)
// Every request needs TOKEN as its Authorization header:
//   GET /api/lucky-number, /api/2d, /api/3d  the lucky number and the 2D and 3D history from the data file;
//   POST /live with a "home" payload ({"2d": {...}, "3d": {...}})  sends it as App\Events\Live2d with
//   ("2d", {"home": payload}) to the subscribers of channel "2d" and answers how many there are.
// A socket subscribes with ("subscribe", {"channel": ..., "auth": {"Authorization": TOKEN}}).
const fs = require('fs');
const http = require('http');
const path = require('path');

const [port, token, dataFile = path.join(__dirname, 'data.json')] = process.argv.slice(2);
const data = JSON.parse(fs.readFileSync(dataFile, 'utf8'));

const reads = {
  '/api/lucky-number': () => ({ lucky_number: data.lucky_number }),
  '/api/2d': () => ({ data: data['2d'] }),
  '/api/3d': () => ({ data: data['3d'] }),
};

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(JSON.stringify(body));
}

const server = http.createServer((req, res) => {
  if (req.headers.authorization !== token) return send(res, 401, { message: 'Unauthenticated.' });
  if (req.method === 'GET' && reads[req.url]) return send(res, 200, reads[req.url]());
  if (req.method !== 'POST' || req.url !== '/live') return send(res, 404, { message: 'Not found.' });
  let body = '';
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    let home;
    try {
      home = JSON.parse(body);
    } catch (e) {
      return send(res, 400, { message: 'The payload is not JSON.' });
    }
    io.to('2d').emit('App\\Events\\Live2d', '2d', { home });
    const room = io.sockets.adapter.rooms['2d'];
    send(res, 200, { subscribers: room ? room.length : 0 });
  });
});

const io = require('socket.io')(server);
io.on('connection', (socket) => {
  socket.on('subscribe', (request) => {
    if (request && request.auth && request.auth.Authorization === token) socket.join(request.channel);
  });
});

server.listen(port, () => console.log(`results server stand-in on port ${port}`));
