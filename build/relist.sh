#!/usr/bin/env bash
# Rebuilds build/not-compiling.txt: starts from the files that build/errors.sh finds errors in, then
# adds each file whose clean `mvn compile` fails with it in, until the build compiles.
set -u
cd "$(dirname "$0")/.."
build/errors.sh > /dev/null 2>&1
(grep -oE '^src/main/java/[^:]+\.(kt|java)' target/errors-kotlin.txt
 grep -oE '^src/main/java/[^:]+\.(kt|java)' target/errors-java.txt) | sort -u > build/not-compiling.txt
for i in $(seq 1 60); do
  mvn -q -B -o compile > target/relist.log 2>&1 && { echo "compiles; $(wc -l < build/not-compiling.txt) files listed"; exit 0; }
  bad=$(grep -oE '^\[ERROR\] [^ ]*/target/compiled-src/[^:]+\.(kt|java)' target/relist.log | sed 's|.*/target/compiled-src/|src/main/java/|' | sort -u)
  [ -n "$bad" ] || { tail -20 target/relist.log; exit 1; }
  echo "$bad" >> build/not-compiling.txt && sort -u -o build/not-compiling.txt build/not-compiling.txt
done
