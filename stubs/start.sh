#!/bin/bash
# Starts the replacement backend (stubs/server/server.js) for runs and tests, unless something
# already listens on 127.0.0.1:$PORT (default 3000). Installs its npm packages first if missing.
# Returns once the server answers; its output goes to stubs/server/server.log.
set -e
cd "$(dirname "$0")/server"
PORT="${PORT:-3000}"
listening() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }
if listening; then
    exit 0
fi
if [ ! -d node_modules ]; then
    npm ci --no-audit --no-fund >/dev/null
fi
PORT="$PORT" nohup setsid node server.js >>server.log 2>&1 </dev/null &
for _ in $(seq 1 100); do
    if curl -sf "http://127.0.0.1:$PORT/api/provider/config" >/dev/null; then
        exit 0
    fi
    sleep 0.2
done
echo "replacement backend did not start; see stubs/server/server.log" >&2
exit 1
