#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies put the AARs
# in $TARGET/aar/{compile,test}/<groupId>.<artifactId>-<version>.aar).
#  1. explodes every AAR; classes.jar + libs/*.jar of main AARs -> $TARGET/classes, of test-only AARs -> $TARGET/test-classes
#  2. copies + normalises every main AAR's res/ so that Debian's aapt v1 (Android 10) accepts it
#  3. derives res/values/public.xml pins from the committed app R.java (only for resources that are defined)
#  4. runs aapt -> $TARGET/android/resources.ap_ and R.java for every library package (app R.java discarded)
#  5. writes com/android/tools/test_config.properties for Robolectric
#  0. copies src/main/java and stubs/ to $TARGET/src-main, src/test/java to $TARGET/src-test, less the files named in build/excluded.txt
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
AAPT=${AAPT:-aapt}
MIN_SDK=${MIN_SDK:-24}
MAIN=$BASEDIR/src/main
W=$TARGET/android
GEN=$TARGET/generated-sources/aapt
APP_R=$MAIN/java/${APP_PACKAGE//.//}/R.java

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# ---------------------------------------------------------------- 0. sources for both compilers
SRC=$TARGET/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
TSRC=$TARGET/src-test
rm -rf "$TSRC"; mkdir -p "$TSRC"; [ -d "$BASEDIR/src/test/java" ] && cp -a "$BASEDIR/src/test/java/." "$TSRC/"
cp -a "$MAIN/java/." "$SRC/"; [ -d "$BASEDIR/stubs" ] && cp -a "$BASEDIR/stubs/." "$SRC/"
# -Dinclude.also=a,b (INCLUDE_ALSO) keeps the excluded files whose paths contain a or b in this one build
IFS=, read -r -a also <<< "${INCLUDE_ALSO:-}"
while read -r f; do
  [ -n "$f" ] && [ "${f:0:1}" != "#" ] || continue
  keep=0; for a in ${also[@]+"${also[@]}"}; do [ -n "$a" ] && [[ "$f" == *"$a"* ]] && keep=1; done
  [ $keep = 1 ] || rm -rf "${SRC:?}/$f" "${TSRC:?}/$f"
done < "$BASEDIR/build/excluded.txt"

rm -rf "$W" "$GEN"
mkdir -p "$W/aar" "$W/libres" "$W/pass1" "$W/overlay/values" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# ---------------------------------------------------------------- 1. AAR classes -> class path
extra_packages=()
lib_res=()
for scope in compile test; do
  dest=$TARGET/classes; [ "$scope" = test ] && dest=$TARGET/test-classes
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d=$W/aar/$n
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
    [ "$scope" = compile ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && extra_packages+=("$pkg")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      cp -r "$d/res" "$W/libres/$n"
      lib_res+=("$W/libres/$n")
    fi
  done
done

# ---------------------------------------------------------------- 2. normalise library res for aapt v1
# (a) android:lStar (API 31) is unknown to Android 10's framework-res: drop it from declare-styleables,
#     and the android:lStar="..." attribute from color state lists. R field ColorStateListItem_android_lStar
#     is re-added after aapt (see 4b) because core's ColorStateListInflaterCompat reads it.
for r in "${lib_res[@]}"; do set +o pipefail
  grep -rlZ 'android:lStar' "$r" | xargs -0 -r sed -i -e '/<attr name="android:lStar"\/>/d' -e 's/ android:lStar="[^"]*"//g'
  set -o pipefail; done
# (b) constraintlayout 2.x re-declares framework attrs with a format inside declare-styleable
#     (<attr format="float" name="android:alpha"/>): aapt v1 says "Attribute android:alpha has already been defined".
for r in "${lib_res[@]}"; do set +o pipefail
  grep -rlZ '<attr [^>]*name="android:' "$r" | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g; s#<attr name="(android:[^"]*)" format="[^"]*"/>#<attr name="\1"/>#g'
  set -o pipefail; done
# (d) AGP 8 writes <id name="x"/> in values: aapt v1 wants <item type="id" name="x"/>
for r in "${lib_res[@]}"; do set +o pipefail
  grep -rlZ '<id name=' "$r" | xargs -0 -r sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g'
  set -o pipefail; done
# (e) resource dirs for API > 29 (values-v31, color-v31, values-v34 ...) reference framework resources that
#     Android 10's framework-res lacks (@android:color/system_neutral1_600 ...): drop them (runtime falls back to lower -vNN)
for r in "${lib_res[@]}"; do
  for q in "$r"/*-v[0-9]*; do
    [ -d "$q" ] || continue; v=${q##*-v}
    [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt 29 ] && rm -rf "$q"
  done
done
# (f) forward references "@id/x" before "@+id/x" in the same layout are fine for aapt2, not for aapt v1
for r in "${lib_res[@]}"; do
  for l in "$r"/layout*; do [ -d "$l" ] && sed -i 's#"@id/#"@+id/#g' "$l"/*.xml; done
done
# (g) <dimen name="x">30%</dimen> (material 1.11): aapt v1 rejects fractions in <dimen>; declare the format explicitly
for r in "${lib_res[@]}"; do set +o pipefail
  grep -rlZ -E '<dimen name="[^"]*">-?[0-9.]+%p?</dimen>' "$r" | xargs -0 -r sed -i -E 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  set -o pipefail; done
# (c) <macro> (material >= 1.7) is aapt2-only: inline each macro's value where it is referenced, then drop the macros.
for r in "${lib_res[@]}"; do
  if grep -rqs '<macro ' "$r"; then
    perl -e '
      use strict; my @files = @ARGV; my %m;
      for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>; close $h;
        while ($t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $m{$1} = $2; } }
      for my $f (@files) { open my $h, "<", $f or die; local $/; my $t = <$h>; close $h; my $o = $t;
        $t =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
        for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1"}ge; }
        if ($t ne $o) { open my $w, ">", $f or die; print $w $t; close $w; } }' \
      $(grep -rl -e '<macro ' -e '@macro/' "$r")
  fi
done

# ---------------------------------------------------------------- 3/4. aapt
s_args=(-S "$MAIN/res")
for r in "${lib_res[@]}"; do s_args+=(-S "$r"); done
a_args=(); [ -d "$MAIN/assets" ] && a_args=(-A "$MAIN/assets")
extra=$(printf '%s\n' "${extra_packages[@]}" | sort -u | paste -sd: -)
common=(package -f --auto-add-overlay --no-crunch --min-sdk-version "$MIN_SDK" -M "$MAIN/AndroidManifest.xml"
        -I "$FRAMEWORK_RES" --non-constant-id)

# pass 1: which app resources are defined at all (text symbols of the app package, no apk written)
"$AAPT" "${common[@]}" "${s_args[@]}" --output-text-symbols "$W/pass1" -J "$W/pass1" >"$W/aapt-pass1.log" 2>&1 \
  || { cat "$W/aapt-pass1.log" >&2; exit 1; }

# public.xml pins = (committed R.java fields) ∩ (defined resources). styleable excluded (arrays, not ids).
if [ -f "$APP_R" ]; then
  # dotted value names (Theme.Smoke) appear as Theme_Smoke in R.java / R.txt: map them back
  cat "$MAIN"/res/values*/*.xml 2>/dev/null | grep -o '<[a-z-]* [^>]*name="[^"]*\.[^"]*"' | sed -E 's/^<([a-z-]*) .*name="([^"]*)"/\1 \2/' \
    | awk '{ t = $1; if (t == "item" || t == "declare-styleable") next; if (t == "string-array" || t == "integer-array") t = "array";
             n = $2; s = n; gsub(/\./, "_", s); print t, s, n }' > "$W/dotted.txt"
  # pins keep aapt's own type ids (aapt v1 needs attr = type 0x01) and take the ENTRY index from R.java;
  # ResRetype (step 4c) then moves each whole type to R.java's type id (written to wanted-types.txt).
  awk -v defs="$W/pass1/R.txt" -v dotted="$W/dotted.txt" -v types="$W/wanted-types.txt" '
    BEGIN { while ((getline l < defs) > 0) { split(l, a, " "); if (a[1] == "int" && a[2] != "styleable") { def[a[2] "/" a[3]] = 1; tid[a[2]] = substr(a[4], 5, 2) } }
            while ((getline l < dotted) > 0) { split(l, a, " "); real[a[1] "/" a[2]] = a[3] } }
    /static final class [a-z_]+ *\{/ || /static class [a-z_]+ *\{/ { match($0, /class [a-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
    t != "" && t != "styleable" && /public static (final )?int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+;/ {
      match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /0x[0-9a-fA-F]+/); id = substr($0, RSTART, RLENGTH)
      rn = ((t "/" n) in real) ? real[t "/" n] : n
      if (!(t in want)) { want[t] = 1; print t, "0x" substr(id, 5, 2) > types }
      if ((t "/" n) in def) {
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%s%s\"/>\n", t, rn, tid[t], substr(id, 7, 4)
        # aapt v1 checks public.xml before it collects @+id/ from layouts: declare pinned ids as values too
        if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", rn
      }
      else printf "R.java %s/%s not defined in res, not pinned\n", t, n > (defs ".unpinned")
    }' "$APP_R" > "$W/public.body"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$W/public.body"; echo '</resources>'; } > "$W/overlay/values/public.xml"
  s_args=(-S "$W/overlay" "${s_args[@]}")
fi

# pass 2: resources.ap_ + R.java for app and every library package
"$AAPT" "${common[@]}" "${s_args[@]}" ${a_args[@]+"${a_args[@]}"} -m -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$W" -F "$W/resources.ap_" >"$W/aapt.log" 2>&1 || { cat "$W/aapt.log" >&2; exit 1; }
rm -f "$GEN/${APP_PACKAGE//.//}/R.java"     # the committed R.java is the app's R

# 4c. move whole types to the committed R.java's type ids (anim 0x01, attr 0x03, ...) in the .ap_ and library R.java
if [ -s "$W/wanted-types.txt" ]; then
  java "$BASEDIR/build/ResRetype.java" "$W/wanted-types.txt" "$W/resources.ap_" "$W/resources-retyped.ap_" "$GEN" "$W/R.txt"
  mv "$W/resources-retyped.ap_" "$W/resources.ap_"
fi

# 4b. re-add R fields that library bytecode references but that normalisation (2a) removed
for f in $(grep -rl 'int ColorStateListItem_lStar' "$GEN"); do
  grep -q 'ColorStateListItem_android_lStar' "$f" || \
    sed -i -E 's/^( *public static int ColorStateListItem_lStar *= *)([0-9]+);/&\n    public static int ColorStateListItem_android_lStar=\2;/' "$f"
done

# ---------------------------------------------------------------- 5. Robolectric build-system API config
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: ${#lib_res[@]} library res dirs, $(wc -l < "$W/public.body" 2>/dev/null || echo 0) pinned ids -> $W/resources.ap_"
