#!/bin/sh
# Packages the resources under R.java's ids; $1: the android-all jar, $2: the androidx.test:monitor AAR.
set -e
g=target/res
mkdir -p $g/values $g/raw $g/drawable
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{n=$4; if (t=="style") gsub("_", ".", n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6, 1, 10) "\"/>"} END{print "</resources>"}' \
  src/main/java/com/mibetra/IronAdsAppNew/R.java > $g/values/public.xml
npm ci --legacy-peer-deps
a=node_modules/@react-navigation/elements/lib/module/assets
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf $a/*-icon.png $a/*-mask.png; do
  d=raw; case $f in *.png) d=drawable; esac
  cp $f $g/$d/$(echo ${f%.*} | tr A-Z/ a-z_ | tr -cd a-z0-9_).${f##*.}
done
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S $g --auto-add-overlay -I "$1" -F target/IronAdsAppNew.ap_
unzip -oq "$2" classes.jar -d target/monitor
