#!/usr/bin/env bash
# usage: tools/iterate.sh [--all] [rounds]   (REPO=dir to work on another checkout)
# Compiles the app; each round adds the files with compile errors to app/excluded-sources.txt, until the
# compile passes. With --all it first empties the list (every file in), so files that now compile come in.
repo=${REPO:-$(cd "$(dirname "$0")/.." && pwd)}; cd "$repo" || exit 1
if [ "${1:-}" = --all ]; then shift; head -1 app/excluded-sources.txt > /tmp/iter-$$.h; cp /tmp/iter-$$.h app/excluded-sources.txt; fi
log=$repo/app/target/iterate.log
for round in $(seq 1 ${1:-20}); do
  mkdir -p "$repo/app/target"
  rm -rf "$repo/app/target/classes" "$repo/app/target/maven-status"   # no stale classes from earlier rounds
  mvn -B -o compile > "$log" 2>&1
  if grep -q 'BUILD SUCCESS' "$log"; then echo "round $round: SUCCESS, $(grep -c -v '^#' app/excluded-sources.txt) files left out"; exit 0; fi
  grep -oE '(e: file://|\[ERROR\] )[^ ]*/app/target/sources/[^:]+\.(kt|java)' "$log" | sed -E 's#.*/app/target/sources/##' | sort -u > "$log.bad"
  n=$(wc -l < "$log.bad"); echo "round $round: $n files with errors left out"
  if [ "$n" -eq 0 ]; then grep -E 'ERROR|e: ' "$log" | head -30; exit 1; fi
  cp "$log" "$log.$round"
  { head -1 app/excluded-sources.txt; { tail -n +2 app/excluded-sources.txt; cat "$log.bad"; } | sort -u; } > "$log.new" && mv "$log.new" app/excluded-sources.txt
done
