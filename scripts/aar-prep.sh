#!/usr/bin/env bash
# Prepares Android library (AAR) dependencies for a plain-Maven build (no Gradle, no SDK):
#  - unpacks every AAR that maven-dependency-plugin:build-classpath listed (target/aar/main.txt: runtime,
#    target/aar/all.txt: + test), in Maven's class-path order
#  - main AAR classes.jar (+ libs/*.jar) -> target/classes ; test-only AAR classes -> target/test-classes
#  - packages src/main/res + every AAR's res/ with Debian's aapt into target/app.ap_ and writes R.java for
#    every LIBRARY package into target/generated-sources/aapt (the app's own R and androidx.cardview.R
#    are hand-written in src/main/java and compiled instead)
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B="$(pwd)"; T="$B/target"
FW="${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"   # API 29, Debian
MANIFEST="$B/src/main/AndroidManifest.xml"
APP_PKG="dev.cct.allvideodownloader"   # R's package; the manifest package is the application id
HANDWRITTEN_R_PKGS="androidx.cardview"
X="$T/aar/x"; GEN="$T/generated-sources/aapt"; RDIR="$T/aapt-r"
rm -rf "$X" "$GEN" "$RDIR"
mkdir -p "$X" "$GEN" "$RDIR" "$T/classes" "$T/test-classes/com/android/tools"
tr ':' '\n' < "$T/aar/main.txt" | sed '/^$/d' > "$T/aar/main.lst"
tr ':' '\n' < "$T/aar/all.txt"  | sed '/^$/d' > "$T/aar/all.lst"
RES_ARGS=(-S "$B/src/main/res"); ASSET_ARGS=(); PKGS=(); n=0
[ -d "$B/src/main/assets" ] && ASSET_ARGS+=(-A "$B/src/main/assets")
while read -r aar || [ -n "$aar" ]; do
  n=$((n+1)); d="$X/$(printf %03d $n)-$(basename "$aar" .aar)"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  if grep -qxF "$aar" "$T/aar/main.lst"; then dest="$T/classes"; main=1; else dest="$T/test-classes"; main=0; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
  [ $main = 1 ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 reads these AAPT2-era library resources only after three fixes on the unpacked copy
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"( )?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    case " $HANDWRITTEN_R_PKGS " in *" $pkg "*) ;; *) PKGS+=("$pkg");; esac
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
done < "$T/aar/all.lst"
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FW" --custom-package "$APP_PKG" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" --extra-packages "$EXTRA" -J "$RDIR" -F "$T/app.ap_"
( cd "$RDIR" && find . -name R.java ) | while read -r r; do
  case "$r" in ./"${APP_PKG//.//}"/R.java) ;; *) mkdir -p "$GEN/$(dirname "$r")"; cp "$RDIR/$r" "$GEN/$r";; esac
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
PROPS
