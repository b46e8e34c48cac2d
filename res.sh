#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven copied to target/aar (main ones'
# classes into target/classes, test ones' into target/test-classes), compiles the app's and the
# libraries' resources with Debian's aapt (R for each package, and target/resources.ap_ with the
# assets), and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
args=() packages=()
for aar in "$t"/aar/*/*/*.aar; do
  dir=${aar%.aar} classes=$t/classes
  [[ $aar == "$t"/aar/test/* ]] && classes=$t/test-classes
  rm -rf "$dir" && mkdir -p "$dir" "$classes" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
  [ "$classes" = "$t/classes" ] && [ -d "$dir/res" ] || continue
  # aapt v1 takes neither the short <id name="…"/> form nor API 31's android:lStar.
  find "$dir/res" -name '*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|' \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' {} +
  args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.latest.navratri.garba
END
