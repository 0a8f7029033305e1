#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies' classes into target/classes,
# makes their resources readable by Debian's aapt v1, then compiles the app's and the libraries'
# resources into R.java (target/generated-sources/r) and target/app.ap_, which Robolectric loads.
set -euo pipefail
out=target/aar-unpacked gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen" target/classes
res=() pkgs=()
for aar in target/aar/*.aar; do
    dir=$out/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] || continue
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id /<item type="id" /g' -e 's/"@id\//"@+id\//g' \
        -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' -e 's/\(<attr name="android:[A-Za-z]*"\) format="[^"]*"/\1/g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F target/app.ap_
