#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that pom.xml copied to target/aar, puts their
# classes on the class path, makes R.java for the app and the libraries and the resource APK with
# Debian's aapt, and tells Robolectric where that APK and the manifest are.
set -e
classes=target/classes
res=()
packages=
mkdir -p "$classes" target/generated-sources/r target/test-classes/com/android/tools
for aar in target/aar/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    packages=${packages:+$packages:}$package
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$packages" -J target/generated-sources/r -F target/app.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$PWD/target/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
    > target/test-classes/com/android/tools/test_config.properties
