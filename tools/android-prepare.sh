#!/bin/bash
# Android build step for Maven (no Android SDK/Gradle). Called by maven-antrun-plugin in the
# initialize phase, after maven-dependency-plugin copied every AAR to target/aar-files/.
#  1. unpack each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#  2. Debian's aapt (v1): app res + all AAR res -> target/resources.ap_ (Robolectric binary
#     resources) and R.java for the app package and every library package with an R.txt
#  3. target/generated-test-resources/robolectric/com/android/tools/test_config.properties
#  4. target/src-main: src/main/java less the files listed in tools/out-of-build.txt (not compiling yet)
# usage: android-prepare.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/aar" "$OUT/classes"
for f in "$OUT"/aar-files/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # aapt v1 fix-ups: <id name="x"/> shorthand (aapt2 only) -> <item type="id">; framework attrs
    # newer than Debian's framework-res (API 29) are dropped: android:lStar (API 31)
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>##g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E 's#\s+android:lStar="[^"]*"##g' {} +
    fi
    touch "$d/.done"
  fi
done
# classes: idempotent (-n: never overwrite, so re-runs are cheap); META-INF/*.kotlin_module names are unique per module
for j in "$OUT"/aar/*/classes.jar "$OUT"/aar/*/libs/*.jar; do
  [ -f "$j" ] && unzip -q -n "$j" -d "$OUT/classes"
done

# Robolectric (binary resources) registers activities from the manifest compiled INTO resources.ap_,
# so that one is src/test/AndroidManifest.xml if present (main manifest + test-only activities,
# same package); resource ids do not depend on the manifest.
TEST_MANIFEST=$MANIFEST; [ -f "$BASE/src/test/AndroidManifest.xml" ] && TEST_MANIFEST=$BASE/src/test/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt; CFG=$OUT/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG"
res=(-S "$BASE/src/main/res"); pkgs=()
for d in "$OUT"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d:)
# src/main/assets (e.g. the splash's brand/*.svg) goes into resources.ap_ too, where Robolectric's
# AssetManager reads it
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$TEST_MANIFEST" -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$TEST_MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS

# Report R.txt symbols (what each library's bytecode expects) that the aapt v1 build could not
# provide, e.g. styleable ColorStateListItem_android_lStar after dropping android:lStar (API 31).
for d in "$OUT"/aar/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  rj=$GEN/${pkg//.//}/R.java
  missing=$(comm -23 <(awk '{print $2"/"$3}' "$d/R.txt" | sort -u) \
    <(awk '/public static final class/{t=$5} /public static final int/{n=$5; sub(/=.*/,"",n); print t"/"n}' "$rj" | sort -u))
  [ -z "$missing" ] || echo "WARNING: $pkg R lacks: $(echo $missing | cut -c1-300)" >&2
done

SRC=$OUT/src-main
rm -rf "$SRC"; cp -a "$BASE/src/main/java" "$SRC"
{ grep -v "^\s*\(#\|$\)" "$BASE/tools/out-of-build.txt" || true; } | while read -r f; do rm -f "$SRC/$f"; done
exit 0
