#!/bin/sh -e
# Does what an Android build would: puts each AAR's classes.jar on the class path, has aapt build the
# app's resources and its libraries' R classes, and tells Robolectric where the app's resources lie.
t=target; res=; pkgs=
mkdir -p $t/classes $t/gen $t/test-classes/com/android/tools
for aar in $t/aar/*.aar; do
  d=$t/unpacked/$(basename $aar .aar); mkdir -p $d; unzip -qo $aar -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $t/classes
  [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$1" -F $t/app.apk -J $t/gen --extra-packages ${pkgs#:}
rm -r $t/gen/com/lorvono
javac -d $t/classes $(find $t/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.apk" \
  > $t/test-classes/com/android/tools/test_config.properties
