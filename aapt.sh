#!/bin/bash
# Compiles the app's and the libraries' resources with Debian's aapt: R.java for each package and resources.ap_ for Robolectric.
# $1: the build folder (target by default).
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}; aar=$out/aar; gen=$out/generated-sources/r
rm -rf "$gen" "$out/res-libs" "$aar"; mkdir -p "$gen" "$out/res-libs" "$out/test-classes/com/android/tools" "$aar" "$out/classes"
for f in "$out"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$aar/$n"; unzip -qo "$f" -d "$aar/$n"
  [ -f "$aar/$n/classes.jar" ] && unzip -qo "$aar/$n/classes.jar" -d "$out/classes" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
  for j in "$aar/$n"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*'; done
done
args=(); pkgs=()
for d in "$aar"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$out/res-libs/$n"
  # aapt of API 29 knows no android:lStar; keep the styleable field name with an attribute of its own
  find "$out/res-libs/$n" -name "*.xml" -path "*values*" -exec sed -i -e "s#<attr name=\"android:lStar\"/>#<attr name=\"android_lStar\" format=\"float\"/>#" -e "s#<id name=#<item type=\"id\" name=#g" -e "s#<dimen name=\"\([^\"]*\)\">\([0-9.]*%\)</dimen>#<item name=\"\1\" type=\"dimen\" format=\"fraction\">\2</item>#g" -e "s#<attr format=\"[^\"]*\" name=\"android:#<attr name=\"android:#g" {} +
  rm -rf "$out/res-libs/$n"/navigation "$out/res-libs/$n"/*-v31 "$out/res-libs/$n"/*-v33 "$out/res-libs/$n"/*-v34
  # aapt of API 29 resolves no forward @id references in layouts: declare every @+id of the library as an id item;
  # layouts that host the navigation library (not a dependency) are left out
  grep -rl 'navGraph' "$out/res-libs/$n" | xargs -r rm -f || true
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$out/res-libs/$n" 2>/dev/null | sort -u | sed 's#@+id/\(.*\)#<item type="id" name="\1"/>#' || true)
  if [ -n "$ids" ]; then mkdir -p "$out/res-libs/$n/values"; printf '<resources>%s</resources>\n' "$ids" > "$out/res-libs/$n/values/aapt_ids.xml"; fi
  args+=(-S "$out/res-libs/$n")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; printf '%s' "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$(readlink -f "$out")/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.charginganimationapplication
P
