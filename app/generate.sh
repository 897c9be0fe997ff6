#!/usr/bin/env bash
# generate-sources: stages ../src/main/java and ../stubs into target/src, less the files on left-out.txt; makes R with
# Debian's aapt from ../src/main/res and the libraries' unpacked resources; writes Robolectric's test_config.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
target=$app/target
libs=$root/android-libs/target/aar

rm -rf "$target/src" "$target/generated-sources/r"
mkdir -p "$target/src" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
cp -r "$root/src/main/java/." "$target/src/"
[ -d "$root/stubs" ] && cp -r "$root/stubs/." "$target/src/"
find "$target/src" -type f ! -name '*.java' ! -name '*.kt' -delete
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$app/left-out.txt" | while read -r path; do
  [ -n "$path" ] || continue
  rel=${path#src/main/java/}
  rel=${rel#stubs/}
  rm -rf "$target/src/$rel"
done

res_args=(-S "$root/src/main/res")
packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=authenticator.app.otp.authentication.fa
PROPS
