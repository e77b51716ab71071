#!/usr/bin/env bash
# Android build steps that Maven cannot do itself. Run by maven-antrun-plugin in the
# generate-sources phase, after dependency:copy-dependencies has copied every AAR
# dependency (all scopes, transitive) into target/aar-files.
#   1. jetify AARs that still use android.support.* (like AGP's enableJetifier)
#   2. unpack each AAR; put classes.jar + libs/*.jar contents into target/classes
#      (so they are on the compile, test and exec class paths)
#   3. aapt: compile src/main/res + every AAR's res against framework-res (API 29 from Debian),
#      write R.java for the app and every library package, and the resource apk.
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${APP_PACKAGE:?}" "${JETIFIER_CP:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
AAPT=${AAPT:-aapt}
OUT=$BUILD_DIR

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$OUT/aar-jetified" "$OUT/aars" "$OUT/generated-sources/r" "$OUT/generated-res"
mkdir -p "$OUT/aar-jetified" "$OUT/aars" "$OUT/generated-sources/r" "$OUT/classes" "$OUT/tmp"

[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. jetify (single-file Java program, jetifier-processor is antrun's plugin dependency)
t0=$(date +%s%N)
java -cp "$JETIFIER_CP" "$BASEDIR/tools/Jetify.java" "$OUT/aar-files" "$OUT/aar-jetified"
t1=$(date +%s%N)

# 2. unpack
res=(-S "$BASEDIR/src/main/res")
# resources of the stand-ins (stubs/): lower priority than the app's own
if [ -d "$BASEDIR/stubs/res" ]; then res+=(-S "$BASEDIR/stubs/res"); fi
assets=()
pkgs=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets+=(-A "$BASEDIR/src/main/assets"); fi
for aar in "$OUT"/aar-jetified/*.aar; do
  d="$OUT/aars/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$OUT/classes"
    fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    # aapt2-isms that aapt (v1) rejects:
    #   <id name="x"/>                                 -> <item type="id" name="x"/>
    #   <attr format="dimension" name="android:foo"/>  -> <attr name="android:foo"/>  (re-typing a framework attr)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ]; then pkgs+=("$p"); fi
done
t2=$(date +%s%N)
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/classes/module-info.class"

# aapt (v1) cannot resolve @id/x used before the @+id/x that defines it (aapt2 can):
# declare every @+id of every res dir up front in a generated values file (last -S, lowest priority)
ids_dir="$OUT/generated-res/aapt-ids"
mkdir -p "$ids_dir/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#res[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res[i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_dir/values/ids.xml"
res+=(-S "$ids_dir")
# the stand-ins' packages whose R the app reads (io.rong.imkit.R, io.rong.callkit.R)
pkgs+=(${STUB_R_PACKAGES:-})
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: - || true)

# 3. aapt (first -S wins: app res, then libraries)
# LIBRARY_R=inherit (default): aapt writes only the app's R; each library package gets a tiny R
#   whose nested classes extend the app's (field lookups resolve through the superclass).
# LIBRARY_R=full: aapt --extra-packages writes a full copy of R for every library package
#   (~2 MB of source each; slower, but also right for code that reflects on getDeclaredFields()).
LIBRARY_R=${LIBRARY_R:-inherit}
if [ "$LIBRARY_R" = full ]; then extra_arg=${extra:+--extra-packages $extra}; else extra_arg=; fi
echo "aapt package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST -I $FRAMEWORK_RES ${res[*]} ${assets[*]} -J $OUT/generated-sources/r $extra_arg -F $OUT/resources.ap_"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res[@]}" "${assets[@]}" \
  -J "$OUT/generated-sources/r" $extra_arg \
  -F "$OUT/resources.ap_"
if [ "$LIBRARY_R" != full ]; then
  app_r="$OUT/generated-sources/r/${APP_PACKAGE//.//}/R.java"
  sed -i -E 's/^(    public static) final class /\1 class /' "$app_r"   # nested R classes must be extendable
  kinds=$(sed -n -E 's/^    public static class ([A-Za-z0-9_]+) \{.*/\1/p' "$app_r")
  for p in ${extra//:/ }; do
    mkdir -p "$OUT/generated-sources/r/${p//.//}"
    { echo "package $p;"
      echo "/** Generated by tools/android-prep.sh: all fields are inherited from $APP_PACKAGE.R */"
      echo "public final class R {"
      echo "    private R() {}"
      for k in $kinds; do echo "    public static class $k extends $APP_PACKAGE.R.$k {}"; done
      echo "}"; } > "$OUT/generated-sources/r/${p//.//}/R.java"
  done
fi
t3=$(date +%s%N)
echo "android-prep: jetify $(( (t1-t0)/1000000 )) ms, unpack $(( (t2-t1)/1000000 )) ms, aapt $(( (t3-t2)/1000000 )) ms"
