#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir> <target-dir>
#  1. unpack each target/aar-files/*.aar into target/aars/<name>/
#  2. unzip its classes.jar and libs/*.jar into target/classes (on the compile and test class path)
#  3. aapt (v1, Debian) over app res + every AAR res, against the API-29 framework-res.apk:
#     R.java for the app and for every AAR package -> target/generated-sources/aapt
#     compiled resources + assets -> target/resources.ap_  (Robolectric's android_resource_apk)
set -euo pipefail
shopt -s nullglob
base=$1; target=$2
files=$target/aar-files; aars=$target/aars; classes=$target/classes; gen=$target/generated-sources/aapt
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$classes" "$gen"
for f in "$files"/*.aar; do
  name=$(basename "$f" .aar); d=$aars/$name
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qq -o "$j" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]  # 11: nothing under META-INF
    done
    # aapt v1 fixups (AARs are built with aapt2, which accepts more):
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (no re-definition of framework attrs)
    #  <attr name="android:lStar"/> dropped (core >= 1.7.0; API 31, unknown to the API-29 framework-res.apk)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    fi
    touch "$d/.done"
  fi
done
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    # com.gyf.immersionbar reads the first commit's hand-written R$id: no generated R for it
    [ -n "$p" ] && [ "$p" != com.gyf.immersionbar ] && pkgs+=("$p")
  fi
done
pkgs+=(com.elririx.richeditor)  # the rich editor's own R, from the app's res
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# core >= 1.7.0 reads R.styleable.ColorStateListItem_android_lStar; alias it to the app-namespace lStar slot
for r in $(grep -rlE 'int ColorStateListItem_lStar ?=' "$gen" || true); do
  grep -qE 'int ColorStateListItem_android_lStar ?=' "$r" ||
    sed -i -E 's#^([[:space:]]*public static (final )?int )ColorStateListItem_lStar( ?= ?[0-9]+;)#&\n\1ColorStateListItem_android_lStar\3#' "$r"
done
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R classes for the app + ${#pkgs[@]} library packages"
