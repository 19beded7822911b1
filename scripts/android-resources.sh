#!/usr/bin/env bash
# Compiles the app's and the AARs' Android resources with Debian aapt2 against the API 29
# framework-res.apk, writes R classes, the resources apk Robolectric reads, and puts each AAR's
# classes on the class path (target/classes for main AARs, target/test-classes for test-only ones).
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
unpacked=$out/aar/unpacked; flat=$out/android/flat
mkdir -p "$unpacked" "$flat" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt2-r" "$out/generated-sources/aapt2-r-libs"

libs=(); pkgs=()
unpack() { # $1 list file, $2 class dir
  [ -s "$1" ] || return 0
  local list; list=$( { tr ":" "\n" < "$1"; echo; } | grep -v "^$" | tac)
  while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    local name; name=$(dirname "$aar" | sed "s|.*/repository/||; s|/|.|g")
    local d=$unpacked/$name
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2"
      done
      rm -f "$2/META-INF/MANIFEST.MF" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
      rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]* 2>/dev/null || true
      touch "$d/.done"
    fi
    local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    # Support-library (pre-AndroidX) resources duplicate AppCompat's; their R comes from the merged table.
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$aar" != */com/android/support/* ]]; then
      if [ ! -f "$flat/$name.zip" ]; then aapt2 compile --dir "$d/res" -o "$flat/$name.zip"; fi
      libs+=(-R "$flat/$name.zip")
    fi
  done <<< "$list"
}
unpack "$out/aar/main.txt" "$out/classes"
unpack "$out/aar/test.txt" "$out/test-classes"

rm -f "$flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.example.time_project' | paste -sd: -)
rm -rf "$out/generated-sources/aapt2-r"/* "$out/generated-sources/aapt2-r-libs"/*
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 32 --warn-manifest-validation \
  "${libs[@]}" -R "$flat/app.zip" -A "$base/src/main/assets" \
  --java "$out/generated-sources/aapt2-r" \
  -o "$out/android/resources.apk"
cp "$base/src/main/AndroidManifest.xml" "$out/android/AndroidManifest.xml"
# Each library's R is a set of empty subclasses of the app R's nested classes: the ids are the
# same table, and a library's getstatic of R$x.name resolves through the superclass.
app_r="$out/generated-sources/aapt2-r/com/example/time_project/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
types=$(sed -n 's/^  public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(echo "$extra" | tr ':' ' '); do
  d="$out/generated-sources/aapt2-r-libs/$(echo "$pkg" | tr . /)"; mkdir -p "$d"
  { echo "package $pkg;"; echo "public final class R {"
    for ty in $types; do echo "  public static final class $ty extends com.example.time_project.R.$ty {}"; done
    echo "}"; } > "$d/R.java"
done
