#!/bin/sh
# Run by Maven before compiling: AAR classes, stubs/, aapt's R and app.ap_.
set -e
cd target
mkdir -p classes gen
cp -r ../stubs/. gen/
res= packages=
for a in dependency/*.aar; do
  d=aar/$(basename "$a" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "../../$a")
  (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res="$res -S $d/res"
  packages="$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml $res --extra-packages "$packages" \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
