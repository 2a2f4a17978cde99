#!/usr/bin/env bash
# Android steps that Maven cannot do itself; run by maven-antrun-plugin in generate-sources.
#  1. unpack every AAR listed in $TARGET/aars.txt (written by dependency:build-classpath: the
#     whole resolved graph, transitively) into $TARGET/aars/<name>/, unzip its classes.jar and
#     libs/*.jar into $TARGET/classes (on every compile and test class path; Maven puts no AAR
#     there itself), and compile its res/ with aapt2 (once per dependency set);
#  2. link the app's res/ over the libraries' with aapt2 against the framework resources into the
#     binary resource APK that Robolectric loads, and write R.java for the app package (every
#     symbol) and for every library package that has resources (the symbols of its R.txt);
#  3. write Robolectric's com/android/tools/test_config.properties into $TARGET/test-classes.
# Needs: unzip, aapt2 (Debian package aapt).
# Env: TARGET APP_PACKAGE FRAMEWORK_RES SRC_DIR BASEDIR, and optionally EXTRA_R_PACKAGES: more
# packages of the app's own code that get a full R (colon-separated), e.g. a former library module.
set -euo pipefail
: "${TARGET:?}" "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${SRC_DIR:?}"
BASEDIR=${BASEDIR:-$(pwd)}
MAIN=$BASEDIR/src/main
AAPT2=${AAPT2:-aapt2}
for tool in "$AAPT2" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install aapt unzip)" >&2; exit 1; }
done

aars=$TARGET/aars
classes=$TARGET/classes
flat=$TARGET/android/flat
aar_list() { tr ':' '\n' < "$TARGET/aars.txt" | grep .; }   # dependency order, nearest first

# --- 1. AARs: unpack and compile once per dependency set ---------------------------------
if ! cmp -s "$TARGET/aars.txt" "$TARGET/aars.done" 2>/dev/null; then
  # first run, or the set changed: start from empty dirs so that no stale class survives
  rm -rf "$aars" "$classes" "$flat"
  mkdir -p "$aars" "$classes" "$flat"
  aar_list | while read -r aar; do
    name=$(basename "$aar" .aar)
    d=$aars/$name
    unzip -qq -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # <macro> (material >= 1.7) is newer than Debian's aapt2: inline each @macro/x reference
      if grep -rqs '<macro ' "$d/res"; then
        script=$(grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$d/res" |
                 sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#')
        grep -rlZ '@macro/' "$d/res" | xargs -0 -r sed -i -E "$script"
        grep -rlZ '<macro ' "$d/res" | xargs -0 -r sed -i -E '/<macro name=.*<\/macro>/d'
      fi
      "$AAPT2" compile --dir "$d/res" -o "$flat/$name.flata"
    fi
  done
  cp "$TARGET/aars.txt" "$TARGET/aars.done"
fi

# --- 2. link ---------------------------------------------------------------------------------
overlays=()   # -R: a later overlay wins, so the farthest library first and the app last
syms=$TARGET/android/symbols            # per library package: the names its code may use
rm -rf "$syms"; mkdir -p "$syms"
while read -r aar; do
  name=$(basename "$aar" .aar)
  d=$aars/$name
  [ -f "$flat/$name.flata" ] && overlays+=(-R "$flat/$name.flata")
  [ -s "$d/R.txt" ] || continue                              # no resources: no R class
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  if [ -f "$SRC_DIR/${pkg//.//}/R.java" ]; then
    echo "android-res.sh: $pkg.R is hand-written in the sources; not generating it"
    continue
  fi
  cat "$d/R.txt" >> "$syms/$pkg"
done < <(aar_list | tac)
if [ -d "$MAIN/res" ]; then
  rm -f "$TARGET/android/app.flata"
  "$AAPT2" compile --dir "$MAIN/res" -o "$TARGET/android/app.flata"
  overlays+=(-R "$TARGET/android/app.flata")
fi

apk=$TARGET/android/resources.ap_
rtxt=$TARGET/android/R.txt
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
log=$TARGET/android/link.log
# tools/stable-ids.txt pins the ids that the first commit's hand-written androidx/lifecycle R
# classes hold (type id 0x08), so the table and those classes agree
if ! "$AAPT2" link --auto-add-overlay \
    -I "$FRAMEWORK_RES" \
    --stable-ids "$BASEDIR/tools/stable-ids.txt" \
    --manifest "$MAIN/AndroidManifest.xml" \
    "${overlays[@]}" "${assets[@]}" \
    --output-text-symbols "$rtxt" \
    -o "$apk" > "$log" 2>&1; then
  grep -v "Unknown chunk type '200'" "$log" >&2 || true
  echo "android-res.sh: aapt2 link failed" >&2
  exit 1
fi
grep -v "Unknown chunk type '200'" "$log" || true

# R.java from R.txt ("int TYPE NAME VALUE" / "int[] styleable NAME { ... }"): the app's R has
# every symbol; a library's R only those in its own R.txt, with the app's values (as AGP does).
gen=$TARGET/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
write_r() {  # $1 package, stdin: R.txt lines
  local out=$gen/${1//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sort -s -k2,2 | awk -v pkg="$1" '
    BEGIN { print "package " pkg ";\n\n/** Generated by tools/android-res.sh from aapt2 R.txt. */\npublic final class R {" }
    $2 != cur { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
    $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";"; next }
    { print "    public static final int " $3 " = " $4 ";" }
    END { if (cur != "") print "  }"; print "}" }' > "$out"
}
write_r "$APP_PACKAGE" < "$rtxt"
for pkg in ${EXTRA_R_PACKAGES//:/ }; do write_r "$pkg" < "$rtxt"; done
libs=()
for f in "$syms"/*; do
  [ -e "$f" ] || continue
  pkg=$(basename "$f")
  libs+=("$pkg")
  # a symbol missing from the table (an R.txt of a library built with transitive R can name
  # resources of older versions of its dependencies) is left out, as AGP does
  awk 'FNR == NR { v[$2 " " $3] = $0; next }
       (($2 " " $3) in v) && !seen[$2 " " $3]++ { print v[$2 " " $3] }' "$rtxt" "$f" | write_r "$pkg"
done

# --- 3. Robolectric: binary resources from the APK, manifest from the sources ---------------
cfg=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$cfg")"
cat > "$cfg" <<EOF
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: $(aar_list | wc -l) AARs; R for $APP_PACKAGE ${EXTRA_R_PACKAGES//:/ } ${libs[*]}"
