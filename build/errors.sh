#!/usr/bin/env bash
# Lists the compile errors of all of src/main/java (Kotlin, then Java), files still in
# build/not-compiling.txt included, each file's errors even while other files fail.
# Run `mvn -q compile` once first (it builds R and unpacks the AARs). Optional arguments: path
# prefixes to show (e.g. src/main/java/app/http); errors go to target/errors-{kotlin,java}.txt.
set -u
cd "$(dirname "$0")/.."
M=~/.m2/repository
[ target/cp.txt -nt pom.xml ] || mvn -q -B -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
CP="target/classes:$(cat target/cp.txt)"
K=$M/org/jetbrains/kotlin
KC=$K/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar:$K/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar
KC=$KC:$(ls $K/kotlin-script-runtime/*/*.jar $K/kotlin-reflect/*/*.jar $M/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar $M/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | tr '\n' ':')
rm -rf target/check target/errors-kotlin-next.txt && mkdir -p target/check/kt target/check/java
kotlinc() {
  java -Xmx3g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xnullability-annotations=@android.annotation:warn -cp "$CP" -d target/check/kt "$@" 2>&1
}
kotlinc src/main/java target/generated-sources/r stubs/java | grep -E '^(/|src/).*: error:' | sed "s|^$PWD/||" > target/errors-kotlin.txt
# Kotlin writes no class while any file fails: compile again without the failing Kotlin files (Java
# sources still read), so that javac below sees the Kotlin classes that do compile
# errors of the files that fail only once those are out go to target/errors-kotlin-next.txt
if [ -s target/errors-kotlin.txt ]; then
  cut -d: -f1 target/errors-kotlin.txt | sort -u > target/check/kt-bad.txt
  find src/main/java -name '*.kt' | sort | comm -23 - target/check/kt-bad.txt > target/check/kt-ok.txt
  for i in 1 2 3 4 5 6 7 8 9 10; do
    kotlinc $(cat target/check/kt-ok.txt) -Xjava-source-roots=src/main/java target/generated-sources/r stubs/java > target/check/kt2.log
    grep -E '^(/|src/).*: error:' target/check/kt2.log | sed "s|^$PWD/||" >> target/errors-kotlin-next.txt
    grep -oE '^(/|src/)[^:]+\.kt' target/check/kt2.log | sed "s|^$PWD/||" | sort -u > target/check/kt-bad2.txt
    [ -s target/check/kt-bad2.txt ] || break
    comm -23 target/check/kt-ok.txt target/check/kt-bad2.txt > target/check/kt-ok2.txt && mv target/check/kt-ok2.txt target/check/kt-ok.txt
  done
fi
find src/main/java target/generated-sources/r stubs/java -name '*.java' > target/check/sources.txt
javac -J-Xmx3g -processorpath $M/org/projectlombok/lombok/1.18.30/lombok-1.18.30.jar -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 --release 17 -encoding UTF-8 -implicit:none -d target/check/java \
  -cp "target/check/kt:$CP" @target/check/sources.txt > target/errors-java.txt 2>&1
echo "== target/errors-kotlin.txt: $(wc -l < target/errors-kotlin.txt) errors"
for p in "$@"; do grep "^$p" target/errors-kotlin.txt; done
echo "== target/errors-java.txt: $(grep -c ': error:' target/errors-java.txt) errors"
# an error is its first line and the indented lines (source, caret, symbol, location) below it
for p in "$@"; do awk -v p="$p" '/: error:/ {show = index($0, p) == 1} show && !/^[0-9]+ errors?$/' target/errors-java.txt; done
