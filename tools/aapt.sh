#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path) and links src/main/res with the resources of the unpacked AARs: writes R for the app and for every
# package whose R the code reads, the resource apk that Robolectric loads, and Robolectric's
# test_config.properties.
set -euo pipefail
build="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
classes="$build/classes"
mkdir -p "$build/aars" "$classes"
for file in "$build"/aar-files/*.aar; do
  dir="$build/aars/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir"; unzip -q -o "$file" -d "$dir"
    [ -d "$dir/res" ] && python3 "$root/tools/aar-res.py" "$dir/res"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' >/dev/null 2>&1 || true
      # Kotlin finds a jar's top-level functions (bundleOf and the like) through its .kotlin_module
      [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$classes" >/dev/null 2>&1 || true
    done
  fi
done
args=(-S "$root/src/main/res")
packages=(com.drarirel.funlove.appbase)
for aar in "$build"/aars/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" 2>/dev/null | head -1 || true)
  [ -n "$pkg" ] && packages+=("$pkg")
done
while read -r pkg; do [ -n "$pkg" ] && packages+=("$pkg"); done < "$root/tools/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$build/generated-sources/r" "$build/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" -A "$root/src/main/assets" \
  -J "$build/generated-sources/r" --extra-packages "$extra" \
  -F "$build/resources.ap_" >"$build/aapt.log" 2>&1 || { cat "$build/aapt.log"; exit 1; }
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$build/resources.ap_
android_custom_package=com.gxqa.ketian
PROPS
