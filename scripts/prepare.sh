#!/usr/bin/env bash
# Maven runs this in generate-sources (pom.xml). It lays out what the compilers and Robolectric read:
#  - target/src: src/main/java less the files named on build-list.txt;
#  - the AARs that Maven copied, unpacked in target/aars, their classes in target/aar-classes (and target/classes),
#    of test AARs in target/test-classes;
#  - R.java for the app, each AAR package and the extra packages the files import, and target/resources.apk,
#    linked by Debian's aapt against its framework-res.apk;
#  - com/android/tools/test_config.properties, which points Robolectric at the manifest and the resources;
#  - target/native/lib.so, the stand-in native library from stubs/native.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$(realpath --relative-to="$ROOT" "${1:-target}")  # the build folder (-Dbuild.dir=... gives another)

rm -rf $T/src && mkdir -p $T/src && cp -r src/main/java/. $T/src/
sed -e 's/[[:space:]]*|.*$//' -e '/^[[:space:]]*#/d' -e '/^[[:space:]]*$/d' -e 's#^src/main/java/##' build-list.txt \
  | (cd $T/src && xargs -r -d '\n' rm -f --)

unpack() { # AAR files in $1 -> one folder each in $2, their jars' classes in $3
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$2/$(basename "$a" .aar)"
    [ -d "$d" ] && [ "$d" -nt "$a" ] && [ -d "$3" ] && continue
    rm -rf "$d" && mkdir -p "$d" "$3" && (cd "$d" && jar xf "$ROOT/$a")
    # Debian's aapt reads an id declared as <item type="id">, not as <id>
    if [ -d "$d/res" ]; then find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$3" && jar xf "$ROOT/$j" && rm -rf META-INF/MANIFEST.MF); fi
    done
  done
}
unpack $T/aar-files $T/aars $T/aar-classes
unpack $T/test-aar-files $T/test-aars $T/test-classes
mkdir -p $T/classes && cp -r $T/aar-classes/. $T/classes/

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES=(-S src/main/res)
PKGS=com.kwad.sdk:com.baidu.mobads.proxy
for d in $T/aars/*; do
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
done
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
rm -rf $T/generated-sources/r.new && mkdir -p $T/generated-sources/r.new
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r.new --extra-packages "$PKGS" -F $T/resources.apk
rm -rf $T/generated-sources/r && mv $T/generated-sources/r.new $T/generated-sources/r

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.apk
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.dlsj.ydqxz
PROPS

JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p $T/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/*.c -o $T/native/lib.so
