#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# links src/main/res with every unpacked AAR's res using Debian's aapt, writes R.java for the app
# (final ids) and for each library package (from its R.txt, with the app's ids), puts the AARs'
# classes on the class path, and tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aars $T/aar-test $T/aar-res $T/generated-sources/r $T/r-txt
mkdir -p $T/aars $T/aar-test $T/aar-res $T/generated-sources/r $T/r-txt $T/classes $T/test-classes/com/android/tools $T/assets
for f in $T/aar-files/*.aar; do unzip -qqo "$f" -d $T/aars/$(basename "$f" .aar); done
for f in $T/aar-test-files/*.aar; do
  [ -e "$f" ] || continue
  unzip -qqo "$f" classes.jar -d $T/aar-test/$(basename "$f" .aar)
  unzip -qqo $T/aar-test/$(basename "$f" .aar)/classes.jar -d $T/test-classes -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]
done

resdirs=()
packages=()
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d $T/classes -x 'META-INF/*' >/dev/null || [ $? -eq 11 ]
  done
  [ -d "$aar"assets ] && cp -r "$aar"assets/. $T/assets/
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
  if [ -f "$aar"R.txt ] && [ -s "$aar"R.txt ] && [ -n "$pkg" ]; then
    packages+=("$pkg:${aar}R.txt")
  fi
  if [ -d "$aar"res ]; then
    # aapt 1 rejects three forms newer AARs use; rewrite the unpacked copies: <id/> items, a format
    # on a re-declared android: attr, and @id/x used before its @+id/x (declare every id up front)
    cp -r "$aar"res $T/aar-res/$name
    find $T/aar-res/$name -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    mkdir -p $T/aar-res/$name/values
    { echo '<resources>'
      { grep -rhoE '@\+id/[A-Za-z0-9_]+' $T/aar-res/$name || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
      echo '</resources>'; } > $T/aar-res/$name/values/aapt-ids.xml
    resdirs+=(-S $T/aar-res/$name)
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${resdirs[@]}" -A $T/assets \
  -J $T/generated-sources/r -F $T/resources.apk --output-text-symbols $T/r-txt

python3 - "$T/r-txt/R.txt" "$T/generated-sources/r" "${packages[@]}" <<'PY'
import sys, os, collections
app = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    app[(typ, name)] = (kind, value)
by_pkg = collections.OrderedDict()
for spec in sys.argv[3:]:
    pkg, rtxt = spec.split(':', 1)
    if pkg == 'com.app.taxidriverapp':
        continue
    types = by_pkg.setdefault(pkg, collections.OrderedDict())
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3 or (parts[1], parts[2]) not in app:
            continue
        kind, value = app[(parts[1], parts[2])]
        if kind == 'int[]':
            value = '{' + value.strip().strip('{}').strip() + '}'
        types.setdefault(parts[1], {})[parts[2]] = 'public static final %s %s = %s;' % (kind, parts[2], value)
for pkg, types in by_pkg.items():
    out = os.path.join(sys.argv[2], *pkg.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in types.items():
            f.write('  public static final class %s {\n' % typ)
            f.writelines('    %s\n' % v for v in fields.values())
            f.write('  }\n')
        f.write('}\n')
PY

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.app.taxidriverapp
PROPS
