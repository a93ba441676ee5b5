#!/bin/sh
# usage: aapt.sh BASEDIR BUILDDIR EXTRA_PACKAGES [AAR...]
# Runs aapt on src/main (+ the pull-to-refresh apklib's res and the res/ of every AAR given), writes
# R.java for the app package, for EXTRA_PACKAGES and for each library package, and target/resources.ap_.
set -eu
base=$1; build=$2; extra=$3; shift 3
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rdir=$build/generated-sources/r
mkdir -p "$rdir" "$build/aar-res" "$base/src/main/assets"
sargs=""
if [ -d "$build/apklib/ptr/res" ]; then
  sargs="-S $build/apklib/ptr/res"
  extra="$extra:com.handmark.pulltorefresh.library"
fi
i=0
for aar in "$@"; do
  i=$((i + 1))
  d=$build/aar-res/$i
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    sargs="$sargs -S $d/res"
    extra="$extra:$pkg"
  fi
done
# the app's res comes first: with --auto-add-overlay the first -S wins
exec aapt package -f -m --auto-add-overlay \
  -J "$rdir" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" $sargs \
  -A "$base/src/main/assets" \
  -I "$framework" \
  -F "$build/resources.ap_" \
  --extra-packages "$extra"
