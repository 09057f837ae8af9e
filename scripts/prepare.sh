#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar, puts their classes on
# the class path, compiles the resources with aapt into R classes and resources.ap_, and writes the
# test_config.properties that Robolectric reads. Usage: bash scripts/prepare.sh <maven local repository>
set -euo pipefail
cd "$(dirname "$0")/.."
m2=$1
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r $t/test-config/com/android/tools

# 1. AARs: classes (test AARs to test-classes), resources fixed for aapt v1
if [ ! -f $t/aars/.done ]; then
  for aar in $t/aar/*.aar; do
    name=$(basename "$aar" .aar); dir=$t/aars/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    out=$t/classes; case $name in androidx.test.*) out=$t/test-classes;; esac
    if [ "$name" = com.alibaba.arouter-api ]; then
      java -cp $t/tools/asm.jar:$t/tools/asm-commons.jar scripts/Jetify.java "$dir/classes.jar" $out
    else
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -qo "$jar" -d $out || true; fi; done
    fi
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#"@id/#"@+id/#g'
      # qualifiers past the API 29 framework that aapt links against
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
      # an attribute listed twice in one styleable
      for v in $(find "$dir/res" -path "*values*" -name "*.xml"); do
        awk '/<declare-styleable/ { split("", seen) } /<attr name=/ && /\/>/ { if (seen[$0]++) next } { print }' "$v" > "$v.tmp"
        mv "$v.tmp" "$v"
      done
    fi
  done
  touch $t/aars/.done
fi

# 2. Framework attributes newer than Debian's API 29 framework-res, with their real ids
extras=$t/extras.apk
if [ ! -f $extras ]; then
  jar=$m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
  x=$t/extras; mkdir -p $x/res/values
  echo '<manifest package="android"/>' > $x/AndroidManifest.xml
  { echo '<resources>'
    javap -constants -cp "$jar" 'android.R$attr' | sed -n 's/.* int \(lStar\|fontVariationSettings\|ttcIndex\|fontProviderSystemFontFamily\) = \([0-9]*\);/\1 \2/p' |
      while read -r n id; do printf '<attr name="%s" format="float|string|integer"/><public type="attr" name="%s" id="0x%08x"/>\n' $n $n $id; done
    echo '</resources>'; } > $x/res/values/public.xml
  aapt package -f -x -M $x/AndroidManifest.xml -S $x/res -F $extras 2>&1 | grep -v 'ResTable\|^$' || true
fi

# 3. Resources: the app's first, then each library's (dependents before what they use)
res_args=(-S src/main/res)
for aar in $(ls $t/aars); do [ -d $t/aars/$aar/res ] && res_args+=(-S $t/aars/$aar/res); done
pkgs=$(for m in $t/aars/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  "${assets[@]}" -I $fw -I $extras -J $t/generated-sources/r -F $t/resources.ap_ 2>&1 | grep -v 'ResTable\|^$' || true
[ -f $t/resources.ap_ ] || { echo "aapt failed"; exit 1; }

# 4. R classes: one full R for the manifest package, and for every other package an R whose classes extend it
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mainr=$t/generated-sources/r/${main//.//}/R.java
sed -i 's/public static final class/public static class/' "$mainr"
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$mainr")
for p in $pkgs com.sollalor.module.user com.sollalor.baseframe.common com.sollalor.baseframe.base; do
  [ "$p" = "$main" ] && continue
  f=$t/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends $main.R.$k {}"; done
    echo "}"; } > "$f"
done

# 5. The Dagger component depends on every module and class it binds: make it again on each build
rm -f $t/classes/com/sollalor/baseframe/app/*.class

# 6. Robolectric's view of the app
cat > $t/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$main
PROPS
