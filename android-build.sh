#!/bin/sh
# Android build steps that Maven has no plugin for, run by the pom at generate-sources:
# unpacks the AAR libraries onto the class path, makes R and the resource APK with
# Debian's aapt, and compiles the warp native library.
set -e
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/native
res="-S src/main/res"
packages=""
for a in $t/aar-files/*.aar; do
  d=$t/aar/$(basename $a .aar)
  rm -rf $d
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "${packages#:}"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o $t/native/libwarp.so src/main/c/warp.c
