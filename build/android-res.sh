#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and makes R classes with aapt (v1).
# Usage: android-res.sh <target dir> <app packages that read an R they do not hold, ':'-separated>
set -euo pipefail
target=$1
app_packages=$2
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar dir> <classes dir> [aar dir whose AARs are skipped]
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        if [ -n "${3:-}" ] && [ -e "$3/$(basename "$aar")" ]; then continue; fi
        dir=${aar%.aar}
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
        done
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes" "$target/aars/main"

res_args=()
packages=$app_packages
for dir in "$target"/aars/main/*/; do
    manifest="$dir/AndroidManifest.xml"
    [ -e "$manifest" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
    if [ -n "$package" ]; then packages="$packages:$package"; fi
    if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
done

mkdir -p "$target/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -J "$target/generated-sources/r" --extra-packages "$packages" \
    -F "$target/resources.ap_"
