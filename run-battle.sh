#!/usr/bin/env bash
# Builds ShieldR and runs a Robocode 1.9.4.7 battle with it from a Robocode home under target/robocode.
# Headless, it prints ShieldR's output (read from the battle's XML record) and the results table;
# with --window it opens the battle in the Robocode window, ShieldR's painting on.
# Usage: ./run-battle.sh [--window] [battle file, default battles/shieldr-vs-trackfire.battle]
set -euo pipefail
cd "$(dirname "$0")"
window=false
if [ "${1:-}" = "--window" ]; then window=true; shift; fi
battle="$(pwd)/${1:-battles/shieldr-vs-trackfire.battle}"
home="$(pwd)/target/robocode"

mvn -B -q compile dependency:copy-dependencies -DincludeScope=test -DoutputDirectory="$home/libs"
mkdir -p "$home/robots" "$home/config"
cp "$home"/libs/robocode.samples-*.jar "$home/robots/"
echo "robocode.options.development.path=$(pwd)/target/classes" > "$home/config/robocode.properties"

cd "$home"
opens="--add-opens java.base/sun.net.www.protocol.jar=ALL-UNNAMED --add-opens java.base/java.lang.reflect=ALL-UNNAMED"
if $window; then
	# the window also needs AWT's event queue, which Robocode secures for the robots
	exec java $opens --add-opens java.desktop/sun.awt=ALL-UNNAMED -DPAINTING=true -cp "libs/*" robocode.Robocode -battle "$battle" -nosound
fi
rm -f results.txt record.xml
java $opens -cp "libs/*" robocode.Robocode -battle "$battle" -nodisplay -nosound \
	-results results.txt -recordXML record.xml > robocode.log 2>&1 || { cat robocode.log; exit 1; }
echo "== ShieldR's output"
grep -a 'vsName="ShieldR\*"' record.xml | grep -ao ' out="[^"]*"' | sed 's/^ out="//; s/"$//; s/&#xA;/\n/g' \
	| sed 's/&lt;/</g; s/&gt;/>/g; s/&quot;/"/g; s/&apos;/'"'"'/g; s/&amp;/\&/g' | grep -v '^$' || true
echo "== Results"
cat results.txt
