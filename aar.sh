#!/bin/bash
# Run by Maven (generate-sources). Puts the classes of the AARs that Maven copied to target/aar
# (main) and target/aar-test (test) on the class path, and makes R.java + target/resources.ap_
# with Debian's aapt from src/main/res plus every AAR's res/.
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] ||
  { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res; }
T=target
# Sources that javac/kotlinc see: src/main/java less the files that tools/excluded.txt still leaves out
rm -rf $T/src && cp -a src/main/java $T/src && (cd $T/src && grep -v '^#' ../../tools/excluded.txt | xargs -r rm -f)
unpack() {  # unpack() AAR CLASSES_DIR
  local d=${1%.aar}
  [ -f $d/.done ] && return
  rm -rf $d && mkdir -p $d && unzip -qo $1 -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $2 -x 'META-INF/MANIFEST.MF'; done
  if [ -d $d/res ]; then  # make aapt2-era resources digestible for aapt (v1) + API 29 framework-res
    rm -rf $d/res/*-v3[0-9] $d/res/*-v[4-9][0-9]*   # API 30+ folders: framework-res is API 29
    find $d/res -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#"@id/#"@+id/#g' {} +
    local v=$(ls $d/res/values/*.xml 2>/dev/null || true)
    if [ -n "$v" ] && grep -q '<macro ' $v; then   # aapt has no <macro>: inline them
      sed -n -E 's#^\s*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' $v > $d/macros.sed
      grep -rl '@macro/' $d/res | xargs -r sed -i -f $d/macros.sed
      sed -i '/<macro name=/d' $v
    fi
  fi
  touch $d/.done
}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for a in $T/aar/*.aar; do unpack $a $T/classes; done
for a in $T/aar-test/*.aar; do [ -f $a ] && unpack $a $T/test-classes; done
# aapt again only when res, manifest or AARs changed
[ -f $T/resources.ap_ ] && [ -n "$(ls -A $T/generated-sources/r)" ] &&
  [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar -newer $T/resources.ap_ 2>/dev/null | head -1)" ] && exit 0
res=(); pkgs=(); [ -d src/main/assets ] && res+=(-A src/main/assets)   # assets go into the APK too
for d in $T/aar/*/; do
  [ -d $d/res ] && [ -s $d/R.txt ] || continue
  res+=(-S ${d}res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -I $FW -J $T/generated-sources/r -F $T/resources.ap_
