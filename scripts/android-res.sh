#!/usr/bin/env bash
# Unpacks the AARs onto the class path and compiles the resources with Debian's aapt:
# target/resources.ap_ for Robolectric and target/generated-sources/r for the compilers.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/exploded"

for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/exploded/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in androidx.test*) out="$T/test-classes" ;; *) out="$T/classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/META-INF/versions" "$out/module-info.class"
  # aapt v1 reads neither <id name=""/> nor format= on android: attrs, and its framework lacks android:lStar
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#name="android:lStar"#name="android_lStar"#g' {} +
    find "$dir/res" -name '*.xml' -exec sed -i -e 's#android:lStar#android_lStar#g' {} +
  fi
  touch "$dir/.done"
done

res=(-S src/main/res)
pkgs=com.torvato.module_home:com.torvato.module_video
for dir in "$T"/exploded/*; do
  case "$(basename "$dir")" in androidx.test*|com.android.support*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done

gen="$T/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FW" \
  "${res[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) --extra-packages "$pkgs" -J "$gen" -F "$T/resources.ap_"
# the first commit's own R of com.example.module_hzd_host stays the compiled one
rm -f "$gen"/com/example/module_hzd_host/R.java
find "$gen" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' {} +
