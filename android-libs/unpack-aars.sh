#!/usr/bin/env bash
# Unpacks every AAR copied into target/aar: its classes (and bundled jars) into target/classes, its resources into
# target/aar/<name>/res, rewritten in four plain ways so that Debian's old aapt reads them.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar/$name
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r python3 "$OLDPWD/../android-libs/fix-values.py"
  find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
done
