#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR's classes into target/classes, links the app's
# resources with the AARs' against Debian's framework-res.apk using aapt2, writes R classes for the
# app and the libraries, and Robolectric's test_config.properties.
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res
mkdir -p $T/res/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
zips=()
pkgs=()
for aar in $T/aars/*.aar; do
    d=$T/res/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' || [ $? = 11 ]
    if [ -d "$d/res" ]; then
        aapt2 compile --dir "$d/res" -o "$d.zip"
        zips+=(-R "$d.zip")
    fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
        # The first commit holds the R classes of cardview and recyclerview.
        case $p in androidx.cardview|androidx.recyclerview) ;; *) pkgs+=("$p") ;; esac
    fi
done
# Those R classes keep their values: a stable id for each of their fields.
awk '/static final class/ { type = $5 }
     /static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
         name = $5; if (type == "style") gsub(/_/, ".", name)
         printf "com.lornebex.shivmandir:%s/%s = 0x%08x\n", type, name, $7 }' \
    src/main/java/androidx/cardview/R.java src/main/java/androidx/recyclerview/R.java > $T/res/ids.txt
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${zips[@]}" -R $T/res/app.zip --auto-add-overlay \
    --java $T/generated-sources/r --stable-ids $T/res/ids.txt --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -o $T/res/app.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res/app.apk
android_custom_package=com.lornebex.shivmandir
EOF
