#!/usr/bin/env bash
# Stand-in for the promo config server, which can't be had here: serves stubs/promo-server
# (config.json, the promo config, and promo.gif, the image that it names) over HTTP on
# 127.0.0.1:8089, the port of the app's promo_config_url setting. Serving the files is all it does.
exec python3 -m http.server 8089 --bind 127.0.0.1 --directory "$(dirname "$0")/promo-server"
