#!/usr/bin/env bash
# scripts/select-sources.sh SRC_DIR EXCLUDES_FILE OUT_DIR
# Fills OUT_DIR with links to the .kt/.java files of SRC_DIR that the build compiles: all of them except
#  - the first commit's R.java / R$*.java files (aapt generates the R classes that build), and
#  - the paths (relative to SRC_DIR) listed in EXCLUDES_FILE: files not yet brought into the build.
set -euo pipefail
src=$(cd "$1" && pwd) excl=$2 out=$3
rm -rf "$out"; mkdir -p "$out"
cd "$src"
find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R.java' ! -name 'R$*.java' | sed 's#^\./##' | sort \
  | comm -23 - <(grep -v -E '^\s*(#|$)' "$excl" | sort) \
  | while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$src/$f" "$out/$f"; done
echo "select-sources: $(find "$out" -type l | wc -l) files in the build, $(grep -c -v -E '^\s*(#|$)' "$excl") left out"
