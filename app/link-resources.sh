#!/usr/bin/env bash
# Links the app's res/ with the res/ of each AAR that ../aars unpacked, against Debian's framework-res
# (API 29), with Debian's aapt: writes R.java for the app and for each library package, the resource
# APK, and the config that tells Robolectric where they are.
# Usage: link-resources.sh PROJECT_ROOT TARGET_DIR UNPACKED_AARS_DIR
set -euo pipefail
root=$1 target=$2 libs=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/test-classes/com/android/tools"
res=() packages=()
for lib in "$libs"/*/; do
    [ -d "$lib/res" ] || continue
    res+=(-S "$lib/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.tormerio.android
PROPS
