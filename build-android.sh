#!/usr/bin/env bash
# Android resources without the SDK: Debian's aapt (v1) + framework-res.apk (API 29).
# Run by Maven (exec-maven-plugin, generate-sources) from the project directory, after
# maven-dependency-plugin copied the AARs to target/aar (main) and target/aar-test (test only).
# Debian packages: aapt android-framework-res unzip
set -euo pipefail
PKG=com.obvevex.equalizer.virtrualizer.pro
EXTRA_PKGS=com.remi.remiads               # R for a library that is not on the classpath (stand-in res)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# Rewrite what aapt v1 / API 29 cannot read in an AAR's res (written by aapt2 for newer APIs)
export FRAMEWORK_ATTRS="$(aapt dump resources "$FRAMEWORK" | sed -n 's/^ *spec resource 0x01[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p')"
fix_res() {
  # qualifiers -v30 and up (values-v31, color-night-v31, ...) link against things API 29 lacks
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -e '
    my %k = map { $_ => 1 } split " ", $ENV{FRAMEWORK_ATTRS};
    my %m;   # aapt2-only <macro>s: inline every @macro/x, then drop the definitions
    for my $f (@ARGV) { open my $h, "<", $f; my $t = <$h>; $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
    while (<>) {
      s{<macro name="[^"]+">[^<]*</macro>}{}g;
      1 while s{\@macro/(\w+)}{$m{$1} // die "unknown macro $1"}ge;
      s{<id name=}{<item type="id" name=}g;                                   # <id/> is aapt2 shorthand
      s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;       # no format on framework attrs
      # framework attrs newer than API 29 (android:lStar): the styleable keeps its R field via a local stand-in
      s{<attr name="android:(\w+)"\s*/>}{$k{$1} ? $& : qq(<attr name="android_$1" format="float|integer|boolean|string|reference|color|dimension"/>)}ge;
      s{<item name="android:(\w+)">[^<]*</item>}{$k{$1} ? $& : ""}ge;
      s{\s+android:(\w+)="[^"]*"}{$k{$1} ? $& : ""}ge;
      s{="\@id/}{="\@+id/}g if $ARGV !~ m{/values[^/]*/};                    # aapt v1: no forward @id refs
      print;
    }'
}

# 1. AAR classes into target/classes (javac, kotlinc, surefire see them); test-only AARs into target/test-classes
unpack() { # aar-file classes-dir
  local d="$T/aar-x/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' >/dev/null 2>&1 || [ $? -eq 11 ]; fi
  done
}
for a in "$T"/aar/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done

# 2. resources: app res first (wins), then stand-ins, then each AAR's res; R for every library package
RES=(-S src/main/res)
[ -d stubs/res ] && RES+=(-S stubs/res)
for a in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$a" .aar)"
  if [ -d "$d/res" ]; then fix_res "$d/res"; RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then   # the library's classes read its own R: generate one in its package
    EXTRA_PKGS="$EXTRA_PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FRAMEWORK" \
  --extra-packages "$EXTRA_PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# assets go in after aapt, which refuses folders that differ only in case (Theme1 and theme1)
(cd src/main && jar uMf "../../$T/resources.ap_" assets)

# 3. Robolectric (binary resources, its default) finds the app through this file on the test classpath
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$PKG
PROPS
