#!/usr/bin/env bash
# Android steps that Maven has no plugin for: unpack the AARs that dependency:copy-dependencies put in
# target/aar, merge their classes.jar into one jar for the class path, run Debian's aapt over the app's
# and the libraries' resources (R for every package and the resource APK that Robolectric reads), and
# build the native-library stand-in. The libraries' classes go straight into target/classes, where javac,
# kotlinc and surefire all find them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" && mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/native"
res_args=() pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$T/classes" && jar xf "$dir/classes.jar")
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
gcc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" -o "$T/native/libnative-lib.so" stubs/native/native-lib.c
