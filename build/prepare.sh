#!/usr/bin/env bash
# Run by the build (generate-sources): puts the AARs' classes on the class path, copies the
# sources that compile, and builds the resources with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. the sources that compile: src/main/java less build/not-compiling.txt
rm -rf $T/compiled-src && mkdir -p $T/compiled-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^\s*\(#\|$\)' build/not-compiling.txt | sed 's|^src/main/java/||' | sort > $T/excluded.txt || true
comm -23 $T/all-sources.txt $T/excluded.txt > $T/included.txt
(cd src/main/java && tar cf - -T ../../../$T/included.txt) | tar xf - -C $T/compiled-src

# 2. each AAR's classes.jar (and its libs/) on the class path: unpacked once into target/aar-classes
# (again whenever pom.xml changes; the copied AARs are removed so that none is left over), then
# linked into a fresh target/classes, so that no class of an earlier build is left over
STAMP=$(sha1sum pom.xml | cut -c1-40)
if [ "$(cat $T/aars/.unpacked 2>/dev/null)" != "$STAMP" ]; then
  rm -rf $T/aars $T/aar-classes && mkdir -p $T/aar-classes
  for a in $T/aar-files/*.aar; do
    d="$T/aars/$(basename "$a" .aar)"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  done
  for j in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/aar-classes 2>/dev/null
  done
  rm -rf $T/aar-files
  echo "$STAMP" > $T/aars/.unpacked
fi
rm -rf $T/classes && cp -a $T/aar-classes $T/classes

# 3. resources: R for every package the code names, and the resource package Robolectric loads
RES=(src/main/res)
for d in $T/aars/*/res; do [ -d "$d" ] && RES+=("$d"); done
rm -rf $T/res-pins && python3 build/public_xml.py $T/res-pins "${RES[@]}"
PKGS=$(tr '\n' ':' < build/r-packages.txt | sed 's/:$//')
for m in $T/aars/*/AndroidManifest.xml; do
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -d "$(dirname "$m")/res" ] && [ -n "$p" ] && PKGS="$PKGS:$p"
done
ARGS=(); for d in src/main/res $T/res-pins "${RES[@]:1}"; do ARGS+=(-S "$d"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${ARGS[@]}" -A src/main/assets \
  -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"

# 4. where Robolectric finds the manifest and the resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.drarivia.wps
P
