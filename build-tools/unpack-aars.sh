#!/usr/bin/env bash
# Unpacks each AAR that Maven copied: its res/ stays in target/aar/<g.a>/ for aapt, its classes.jar
# (and libs/*.jar) go onto the class path (target/classes for the app's AARs, target/test-classes
# for the AARs that only the tests bring).
set -euo pipefail
target="$1"
unpack() { # aar-file classes-dir
  local name; name=$(basename "$1" .aar)
  local dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    touch "$dir/.done"
  fi
  mkdir -p "$2"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$2" >/dev/null || [ $? -eq 11 ]; }
  done
  return 0
}
for aar in "$target"/aars/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
