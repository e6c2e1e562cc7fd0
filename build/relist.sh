#!/usr/bin/env bash
# Rebuilds build/not-compiling.txt: starts from the files that build/errors.sh and build/fixpoint.py
# find can't compile, then adds each file whose clean `mvn compile` fails with it in, until it compiles.
set -u
cd "$(dirname "$0")/.."
build/errors.sh > /dev/null 2>&1
python3 build/fixpoint.py
for i in $(seq 1 60); do
  mvn -q -B -o compile > target/relist.log 2>&1 && { echo "compiles; $(wc -l < build/not-compiling.txt) files listed"; exit 0; }
  bad=$(grep -oE '^\[ERROR\] [^ ]*/target/compiled-src/[^:]+\.(kt|java)' target/relist.log | sed 's|.*/target/compiled-src/|src/main/java/|' | sort -u)
  [ -n "$bad" ] || { tail -20 target/relist.log; exit 1; }
  echo "$bad" >> build/not-compiling.txt && sort -u -o build/not-compiling.txt build/not-compiling.txt
done
