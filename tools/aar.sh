#!/bin/bash
# Build step run by maven-antrun-plugin (generate-sources), from the project folder.
# Maven puts no AAR on a class path: dependency:copy-dependencies copied them to target/aar/main (compile+runtime)
# and target/aar/test (all scopes). This unpacks each one, puts its classes.jar (and libs/*.jar) into
# target/classes (test-only AARs into target/test-classes), then runs aapt once for the app and every library:
# R.java for com.kevin.tailekang and each library package into target/generated-sources/r, resources into
# target/resources.ap_ (Robolectric reads it, see src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aar.sh: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f $FW ] || { echo "aar.sh: $FW missing (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -f src/main/AndroidManifest.xml ] || { echo "aar.sh: src/main/AndroidManifest.xml missing" >&2; exit 1; }
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
args=(-S src/main/res)
pkgs=()
for a in $T/aar/main/*.aar $T/aar/test/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    out=$T/classes
    case "$a" in
        */test/*) [ -f "$T/aar/main/$n.aar" ] && continue; out=$T/test-classes ;;
    esac
    d=$T/aar/x/$n
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    rm -f "$out/META-INF/MANIFEST.MF"
    [ $out = $T/classes ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m -M src/main/AndroidManifest.xml -I $FW "${args[@]}" --auto-add-overlay --no-version-vectors \
    --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
