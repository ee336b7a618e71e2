#!/bin/bash
# Starts the program: the app from LauncherActivity on the Robolectric phone, against the backend
# stand-in; then reads show / tap <id or text> / type <id> <text> / back / push <json> lines from standard input.
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" host.Start
