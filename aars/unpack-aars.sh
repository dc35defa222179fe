#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to TARGET/aar-files: its res/ and manifest stay under
# TARGET/unpacked/<group.artifact>/ for the app's aapt step; its classes (classes.jar and libs/*.jar)
# are merged into TARGET/classes, which becomes this module's jar.
set -euo pipefail
target=$1
rm -rf "$target/unpacked"
mkdir -p "$target/unpacked" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
    dir="$target/unpacked/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || [ $? -eq 11 ]
    # Places' resources are written for aapt2 and Material 1.12 and do not link here: its classes alone
    # are taken (the app calls its client API, none of its views).
    case $aar in *places.places.aar) rm -rf "$dir/res" ;; esac
    # aapt (v1) knows ids in values only as <item type="id">, takes no format for a framework attr, and
    # wants an id declared (@+id) before a layout refers to it.
    if [ -d "$dir/res" ]; then
        { grep -rlZ -e '<id ' -e 'format="[a-z|]*" name="android:' -e '"@id/' "$dir/res" || true; } |
            xargs -0 -r sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' \
                -e 's#"@id/#"@+id/#g'
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; fi
    done
done
