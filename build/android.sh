#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks each AAR that copy-dependencies put in
# target/aars (classes into target/classes, res/ kept for aapt), then runs Debian's aapt over the
# app's and the AARs' resources. It writes R for the manifest's package and every package whose
# R the code reads, the resource package Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res_args=() ; pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd $T/classes && jar xf "$OLDPWD/$j" && rm -rf META-INF)
    done
    touch "$dir/.done"
  fi
  case "$name" in androidx.*) continue;; esac   # AndroidX classes only: their res would clash
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
app_pkgs=(com.tornefen.app com.tornefen.auth com.tornefen.client com.tornefen.core com.tornefen.crm
          com.tornefen.im com.tornefen.shop com.tornefen.zxing com.tornefen.share)
extra=$(IFS=:; echo "${app_pkgs[*]}:${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=carloan.com.carloan
PROPS
