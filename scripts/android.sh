#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the AARs' classes on the class path, links the app's and the
# AARs' resources with Debian's aapt into R and target/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP=com.calvario.thecrosswordpuzzle
rm -rf $T/aar $T/generated-sources/r $T/libr
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/libr $T/test-classes/com/android/tools
res=()
for f in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../../$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf "../../$j"); done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # What aapt v1 can't read: folders for API 30 and above, <id>, percent dimens, android: attrs
    # redefined with a format, forward @id references outside values.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#@id/#@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
rm -rf $T/classes/META-INF/*.kotlin_module.tmp
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --output-text-symbols $T -A src/main/assets -F $T/resources.ap_
# Each library package gets an R with the names of its own R.txt and the app's ids; the packages
# whose R is in src/main/java keep theirs.
python3 - "$APP" <<'PY'
import glob, os, re, sys
app = {}
for line in open("target/R.txt"):
    t, k, n, v = line.rstrip("\n").split(" ", 3)
    app[(k, n)] = (t, v)
have = {os.path.dirname(p)[len("src/main/java/"):].replace("/", ".") for p in glob.glob("src/main/java/androidx/**/R.java", recursive=True)}
done = {sys.argv[1]} | have
for man in sorted(glob.glob("target/aar/*/AndroidManifest.xml")):
    rtxt = os.path.join(os.path.dirname(man), "R.txt")
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    kinds = {}
    for line in open(rtxt):
        t, k, n, _ = line.rstrip("\n").split(" ", 3)
        t2, v = app.get((k, n), (t, "{}" if t == "int[]" else "0"))
        kinds.setdefault(k, []).append(f"    public static final {t} {n} = {v};")
    out = f"target/libr/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write(f"package {pkg};\npublic final class R {{\n")
        for k, lines in kinds.items():
            f.write(f"  public static final class {k} {{\n" + "\n".join(lines) + "\n  }\n")
        f.write("}\n")
PY
find $T/libr -name R.java > $T/libr/sources.txt
javac -nowarn -d $T/classes @$T/libr/sources.txt
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" "$APP" > $T/test-classes/com/android/tools/test_config.properties
