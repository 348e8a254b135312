#!/bin/bash
set -eo pipefail
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp

check() {
  for i in {1..30}; do
    body=$(curl -s "http://localhost:$1/api/status") && break
    sleep 1
  done
  [[ $body =~ ^\{\"status\":\"online\",\"uptime\":[0-9]+}$ ]]
  echo "$body" >&2
}

check 25569 | java -cp target/dsmp-api-1.0.jar org.bukkit.plugin.java.JavaPlugin
check 25570 | java -cp "$(cat target/cp)" stubs/BungeeCord.java target
! curl -s localhost:25569 && ! curl -s localhost:25570
