# Unpacks the AARs that Maven copied, links all resources with aapt (R classes and a resource APK)
# and tells Robolectric where the manifest and that APK are.
set -e
cd "$(dirname "$0")"
T=$PWD/target
rm -rf $T/aar
mkdir -p $T/aar $T/r $T/classes $T/test-classes/com/android/tools
res= pkgs=
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  case $a in *androidx.test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  unzip -qo $d/classes.jar -d $out
  [ -s $d/R.txt ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -n "$(ls $d/res 2>/dev/null)" ] && res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J $T/r -F $T/app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $T/app.apk \
  > $T/test-classes/com/android/tools/test_config.properties
