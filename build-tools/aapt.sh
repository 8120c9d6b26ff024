#!/usr/bin/env bash
# Makes R (for the app and for the packages of its AARs) and the resource package with Debian's
# aapt, and tells Robolectric where they are through com/android/tools/test_config.properties.
set -euo pipefail
target="$1"
root=$(cd "$(dirname "$0")/.." && pwd)
out="$target/generated-sources/r"
mkdir -p "$out" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
packages=()
for dir in "$target"/aar/*/; do
  # androidx (brought by play-services) repeats the support library's resources: the support's stand
  case "$(basename "$dir")" in androidx.*) continue ;; esac
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && [ "$pkg" != "com.teldavo.oss" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$out" -F "$target/member.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/member.ap_
android_custom_package=com.selvovik.member
PROPS
# The app keeps its own Manifest class (its custom permissions); aapt's copy of it would clash.
rm -f "$out/com/selvovik/member/Manifest.java"
