#!/bin/bash
# Starts the app under Robolectric (the stand-in host in stubs/host/standin/host/AppHost.java):
#   ./start.sh [--data folder] [--server http://127.0.0.1:port] [--script commands.txt]
# Without --server it starts the stand-in server and prints its address; without --script it
# reads commands from standard input. --data (default ./appdata) keeps the app's files.
set -e
cd "$(dirname "$0")"
# a build only when a source changed since the last one, so that a second start leaves the classes
# of a running one alone; mvn reads nothing of the commands meant for the app
if [ ! -f target/start-built ] || [ -n "$(find pom.xml build src stubs -newer target/start-built -print -quit)" ]; then
  mvn -B -q -o test-compile </dev/null
  touch target/start-built
fi
if [ ! -f target/host-classpath.txt ] || [ pom.xml -nt target/host-classpath.txt ]; then
  mvn -B -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/host-classpath.txt </dev/null
fi
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" standin.host.AppHost "$@"
