#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml):
#  1. stages src/main/java into target/staged/java, less the files in build/excludes.txt;
#  2. puts each AAR's classes.jar into target/classes;
#  3. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and the other
#     R packages the code imports, and the resources apk that Robolectric's binary mode reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
EXCLUDES=${2:-build/excludes.txt}
rm -rf "$T/staged" "$T/generated-sources/r" "$T/aar-x"
mkdir -p "$T/staged/java" "$T/generated-sources/r" "$T/classes" "$T/aar-x" \
  "$T/test-classes/com/android/tools"
cp -r src/main/java/. "$T/staged/java/"
grep -v '^\s*\(#\|$\)' "$EXCLUDES" | while read -r f; do rm -f "$T/staged/java/$f"; done

res=(-S src/main/res)
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true; }
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 >> "$T/aar-x/packages"
done

extra=$(cat build/r-packages.txt "$T/aar-x/packages" 2>/dev/null | sort -u | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra" "${res[@]}"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=screenrecorder.videorecorder.recordscreen.irecorder
EOF
