#!/usr/bin/env bash
# Build step called by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aar, puts their classes on the class path (target/classes; test-only AARs in
# target/test-classes), then runs Debian's aapt for R (the app's package and every AAR's package)
# and for the resources apk that Robolectric reads through test_config.properties.
set -euo pipefail
pkg=$1
cd "$(dirname "$0")/.."
t=$PWD/target

unpack() { # $1: folder of copied AARs, $2: classes folder
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | sort | while read -r aar; do
    d=${aar%.aar}
    [ -d "$d" ] || unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # unzip's 11: no META-INF entry to leave out
      if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/*' -d "$2" >/dev/null 2>&1 || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$t/aar/compile" "$t/classes"
unpack "$t/aar/test" "$t/test-classes"

res=()
pkgs=()
for m in $(find "$t/aar/compile" -mindepth 2 -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

out=$t/generated-sources/aapt
rm -rf "$out"
mkdir -p "$out"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$out" -F "$t/resources.ap_" \
  --custom-package "$pkg" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# The tree holds its own Manifest class.
find "$out" -name Manifest.java -delete

cfg=$t/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
CFG
