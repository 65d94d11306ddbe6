#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that Maven copied to
# target/aar, puts their classes on the class path, and has Debian's aapt make R and the resource
# apk (target/resources.ap_) from src/main/res and the AARs' res. Robolectric reads both through
# com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$T/aar-x" "$T/aar-res" "$T/gen-res/values" "$T/classes" "$T/test-aar-classes" \
  "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_args=() packages=() ids=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
    rm -rf "$x" "$T/aar-res/$name"
    mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    # Test-only AARs (Robolectric's androidx.test) go on the test class path alone.
    case "$name" in monitor-*|espresso-*) dest="$T/test-aar-classes" ;; *) dest="$T/classes" ;; esac
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$dest" -x "META-INF/MANIFEST.MF" >/dev/null 2>&1 || [ $? -le 1 ]; }
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$T/aar-res/$name"
      # aapt v1 wants three rewrites of newer values files.
      find "$T/aar-res/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g' \
        -e 's#<id name=("[^"]*")\s*>\s*</id>#<item type="id" name=\1/>#g' \
        -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
        -e 's#<dimen name=("[^"]*")>([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name=\1>\2</item>#g'
    fi
  fi
  [ -d "$T/aar-res/$name" ] && res_args+=(-S "$T/aar-res/$name")
  if [ -s "$x/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done

# Library layouts name @id/x before declaring it: declare every library id once.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  cat "$T"/aar-x/*/R.txt 2>/dev/null | awk '$2=="id"{print $3}' | sort -u | \
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/gen-res/values/aar_ids.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$T/gen-res" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"

root=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.belvonix.shopinisellerapplication
PROPS
