#!/usr/bin/env bash
# Shared Android step of every app module (run by Maven in generate-sources, see the root pom):
# unzips the classes of each AAR dependency onto the class path, links the module's resources with
# Debian's aapt (R.java for the app, its AARs and extra packages; target/resources.ap_) and writes the
# test_config.properties that lets Robolectric find the app.
# Usage: android-res.sh <module dir> <extra packages, colon-separated or empty> [build directory]
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
mod=$1; extra=${2:-}
cd "$mod"
t=${3:-target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/test-classes/com/android/tools
unpack() { # $1 aar folder, $2 destination classes dir
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' >/dev/null 2>&1
  done
  return 0
}
# Each AAR that Maven copied is opened once into target/aars/<name>/ (classes, libs, res, manifest),
# and its classes unzipped then onto the class path (test AARs onto the test class path).
for kind in "" -test; do
  dest=$t/classes; [ -n "$kind" ] && dest=$t/test-classes
  for f in $t/aar-files$kind/*.aar; do
    [ -f "$f" ] || continue
    d=$t/aars$kind/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
      unpack "$d" "$dest"
    fi
    if [ -d "$d/res" ] && [ ! -f "$d/.res-fixed" ]; then
      python3 "$here/aar-res-fix.py" "$d/res"
      touch "$d/.res-fixed"
    fi
  done
done
res_args=(); pkgs=()
for a in $t/aars/*/; do
  [ -d "$a" ] || continue
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    res_args+=(-S "${a%/}/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
IFS=: read -r -a more <<< "$extra"
for p in "${more[@]}"; do [ -n "$p" ] && pkgs+=("$p"); done
ep=$(IFS=:; echo "${pkgs[*]:-}")
mres=(); [ -d src/main/res ] && mres=(-S src/main/res)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  "${mres[@]}" "${res_args[@]}" "${assets[@]}" ${ep:+--extra-packages "$ep"} -I "$fw" -F $t/resources.ap_
# aar-res-fix.py drops android:lStar, which code of androidx.core still reads: the styleable index
# of its own lStar attr stands in for it.
{ grep -rl '_lStar = ' $t/generated-sources/r 2>/dev/null || true; } | xargs -r sed -i -E \
  's/^( *)public static final int (\w+)_lStar = ([0-9]+);$/&\n\1public static final int \2_android_lStar = \3;/'
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$(cd $t && pwd)/resources.ap_
android_custom_package=$pkg
P
