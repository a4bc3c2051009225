#!/usr/bin/env bash
# scripts/aapt-link.sh MANIFEST APP_RES_DIR OUT_DIR CACHE_DIR AAR_DIR [test:AAR_DIR...]
# Links the app's res/ plus every unpacked AAR's res/ with Debian's aapt (aapt 1, package "aapt")
# against Debian's framework-res.apk (API 29, package "android-framework-res") and writes:
#   OUT_DIR/resources.ap_        binary resource apk for Robolectric (android_resource_apk)
#   OUT_DIR/R.txt                all symbols with final ids (aapt --output-text-symbols)
#   OUT_DIR/AndroidManifest.xml  the manifest as linked (android_merged_manifest); if env APP_PACKAGE
#                                is set and the manifest has no package attribute it is injected,
#                                and ${applicationId} is replaced
#   OUT_DIR/gen/**/R.java        the app's R (all symbols, from aapt -J) + one R per library package,
#                                restricted to that library's own R.txt symbols (like AGP), final ids
#   OUT_DIR/gen/**/R.java        with env PROJECT_SRC, the R of each of the program's own packages
#                                (scripts/project-r.py)
#   OUT_DIR/gen-test/**/R.java   the same for AAR dirs given as test:DIR (test-only libraries)
# aapt 1 cannot read a few things that current AARs contain; CACHE_DIR/aapt-<hash> (kept across `mvn clean`)
# holds, per AAR, a copy of res/ with these rewritten (see fix_res), plus a stub framework apk that
# adds the one attr newer than API 29 the AndroidX set needs (android:attr/lStar, API 31).
# Env: AAPT (default aapt), FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk).
set -euo pipefail
manifest=$1 app_res=$2 out=$3 cache=$4; shift 4
aapt=${AAPT:-aapt}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$aapt" >/dev/null || { echo "aapt-link: '$aapt' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "aapt-link: $fw not found (apt-get install android-framework-res)" >&2; exit 1; }

# --- fixes aapt 1 needs on AAR resources (the cache key includes this function's text) ---------
fix_res() {  # SRC_RES_DIR DEST_DIR
  cp -r "$1" "$2"
  # values: <id name="x"/> is aapt2-only syntax; aapt 1 rejects format= on android: attrs it re-declares
  find "$2" -path "$2/values*/*.xml" -exec sed -E -i \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
  # layouts: aapt2 lets @id/x refer to ids defined elsewhere; aapt 1 needs @+id/x
  find "$2" -path "$2/layout*/*.xml" -exec sed -E -i 's#"@id/#"@+id/#g' {} +
}
stub_public_xml='<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>'
key=$( { declare -f fix_res; echo "$stub_public_xml"; "$aapt" version; } | sha1sum | cut -c1-10)
mkdir -p "$cache/aapt-$key" "$out"
rm -rf "$out/gen" "$out/gen-test"; mkdir -p "$out/gen" "$out/gen-test"

# --- stub framework apk (package id 0x01, "-x") with android:attr/lStar ---------------------------
stub=$cache/aapt-$key/stub.apk
if [ ! -f "$stub" ]; then
  t=$(mktemp -d "$cache/aapt-$key/tmp.XXXXXX"); mkdir -p "$t/res/values"
  echo "$stub_public_xml" > "$t/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$t/AndroidManifest.xml"
  "$aapt" package -f -x -M "$t/AndroidManifest.xml" -S "$t/res" -F "$t/stub.apk"
  mv "$t/stub.apk" "$stub"; rm -rf "$t"
fi

# --- fixed AAR res, cached by unpacked-AAR name (group.artifact-version: immutable releases) -------
fixed=()  # in link-precedence order for aapt 1 (first -S wins): test libs, then main libs, each z..a
          # == exactly the aapt2 step's order (later -R wins: main a..z, test a..z)
rev=(); for a in "$@"; do rev=("$a" "${rev[@]}"); done
n_new=0
for aars in "${rev[@]}"; do
  aars=${aars#test:}
  for d in $(ls -d "$aars"/*/ 2>/dev/null | sort -r); do
    d=${d%/}; n=$(basename "$d")
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    c=$cache/aapt-$key/res/$n
    case $n in *-SNAPSHOT*) rm -f "$c.done";; esac
    if [ ! -f "$c.done" ]; then  # marker beside the dir: aapt would log every file inside res/
      mkdir -p "$cache/aapt-$key/res"; t=$(mktemp -d "$cache/aapt-$key/tmp.XXXXXX")
      fix_res "$d/res" "$t/res"
      rm -rf "$c"; mv "$t/res" "$c"; rm -rf "$t"; touch "$c.done"; n_new=$((n_new+1))
    fi
    fixed+=(-S "$c")
  done
done

# --- manifest -----------------------------------------------------------------------------------
app_pkg=$(sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
app_pkg=${app_pkg:-${APP_PACKAGE:-}}
[ -n "$app_pkg" ] || { echo "aapt-link: no package in $manifest and APP_PACKAGE unset" >&2; exit 1; }
if grep -q '<manifest[^>]*package="' "$manifest"; then sed "s/\${applicationId}/$app_pkg/g" "$manifest"
else sed "0,/<manifest /s//<manifest package=\"$app_pkg\" /; s/\${applicationId}/$app_pkg/g" "$manifest"; fi > "$out/AndroidManifest.xml"

# --- link -----------------------------------------------------------------------------------------
# The stub reuses package id 0x01, so aapt's resource loader logs "ResTable_typeSpec entry count
# inconsistent" / "entry index(..) is beyond type entryCount" for 0x01010647: expected, filtered.
log=$out/aapt.log
if ! "$aapt" package -f -m -M "$out/AndroidManifest.xml" -S "$app_res" "${fixed[@]}" --auto-add-overlay \
     -I "$fw" -I "$stub" -J "$out/gen" -F "$out/resources.ap_" --output-text-symbols "$out" >"$log" 2>&1; then
  cat "$log" >&2; echo "aapt-link: aapt package failed" >&2; exit 1
fi
grep -v -E 'ResTable_typeSpec entry count inconsistent|0x01010647, entry index\([0-9]+\) is beyond type entryCount' "$log" >&2 || true

# --- library R classes: group R.txt files by the library's manifest package ------------------------
declare -A pkg_rtxt=() pkg_gen=()
for aars in "$@"; do
  gen=gen; case $aars in test:*) gen=gen-test; aars=${aars#test:};; esac
  for d in "$aars"/*/; do
    d=${d%/}
    [ -s "$d/R.txt" ] || continue
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] || continue
    pkg_rtxt[$p]+="$d/R.txt "; [ "${pkg_gen[$p]:-}" = gen ] || pkg_gen[$p]=$gen
  done
done
for p in "${!pkg_rtxt[@]}"; do
  f="$out/${pkg_gen[$p]}/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR==NR { kind=$1; key=$2" "$3; $1=$2=$3=""; sub(/^ +/,""); val[key]=$0; k[key]=kind; next }
    { key=$2" "$3; if (seen[key]++) next
      if (key in val) { kind=k[key]; v=val[key] }
      else { miss++; kind=$1; v=($1=="int[]") ? "{ }" : (($2=="styleable") ? "-1" : "0") }  # stale symbol: safe dummy
      body[$2]=body[$2] "    public static final " kind " " $3 " = " v ";\n" }
    END { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
          for (t in body) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
          print "}"
          if (miss) printf "aapt-link: %s: %d stale R.txt symbols (absent from merged resources) emitted as dummies\n", pkg, miss > "/dev/stderr" }
  ' "$out/R.txt" ${pkg_rtxt[$p]} > "$f"
done
# --- R classes of the program's own packages (env PROJECT_SRC: the sources that import them) ---------
if [ -n "${PROJECT_SRC:-}" ]; then
  python3 "$(dirname "$0")/project-r.py" "$out/R.txt" "$PROJECT_SRC" "$out/gen" "$app_pkg" "$@"
fi
echo "aapt-link: $(( ${#fixed[@]} / 2 )) library res dirs linked ($n_new newly fixed into $cache/aapt-$key), ${#pkg_rtxt[@]} library R classes generated"
