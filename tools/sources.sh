#!/usr/bin/env bash
# Copies the sources that are in the build into target/src-main: every file under src/main/java and
# stubs/, less the files that build-excluded.txt names (one path per line, relative to src/main/java,
# then ':' and why it is still out). kotlinc and javac compile target/src-main.
set -euo pipefail
BASEDIR=${BASEDIR:-$(pwd)}
OUT=${OUT:-$BASEDIR/target/src-main}
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A out
while IFS= read -r line; do
  p=${line%%:*}; p=${p%% }
  [ -n "$p" ] && [ "${p:0:1}" != "#" ] && out[$p]=1
done < "$BASEDIR/build-excluded.txt"
n=0
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] || continue
  while IFS= read -r -d '' f; do
    rel=${f#$root/}
    [ "$root" = "$BASEDIR/src/main/java" ] && [ -n "${out[$rel]:-}" ] && continue
    mkdir -p "$OUT/$(dirname "$rel")"; cp "$f" "$OUT/$rel"; n=$((n+1))
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
done
echo "sources.sh: $n source files in the build, ${#out[@]} left out (build-excluded.txt)"
