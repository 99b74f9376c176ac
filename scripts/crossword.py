# Builds src/main/assets/crossword.db (run from the project folder: python3 scripts/crossword.py),
# the asset DatabaseModule opens with createFromAsset. Schema and identity hash as CrosswordDatabase_Impl creates them.
import os
import sqlite3

SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `Crossword` (`crosswordId` INTEGER NOT NULL, `crosswordNumber` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `progress` INTEGER NOT NULL, `nextCrosswordId` INTEGER NOT NULL, `crosswordColumnCount` INTEGER NOT NULL, `crosswordRowCount` INTEGER NOT NULL, `questionCount` INTEGER NOT NULL, PRIMARY KEY(`crosswordId`))",
    "CREATE TABLE IF NOT EXISTS `Question` (`questionId` INTEGER NOT NULL, `questionNumber` INTEGER NOT NULL, `crosswordId` INTEGER NOT NULL, `isVertical` INTEGER NOT NULL, `row` INTEGER NOT NULL, `column` INTEGER NOT NULL, `question` TEXT NOT NULL, PRIMARY KEY(`questionId`))",
    "CREATE TABLE IF NOT EXISTS `Cell` (`cellId` INTEGER NOT NULL, `crosswordId` INTEGER NOT NULL, `content` TEXT NOT NULL, `progress` TEXT NOT NULL, `column` INTEGER NOT NULL, `row` INTEGER NOT NULL, `isBlack` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `verticable` INTEGER NOT NULL, `horizable` INTEGER NOT NULL, `verticalQuestionNumber` INTEGER NOT NULL, `horizontalQuestionNumber` INTEGER NOT NULL, PRIMARY KEY(`cellId`))",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '782f1309fbf922c4292c1a05f7138300')",
]

# Three levels per difficulty, in level order; '#' is a black cell.
GRIDS = [
    ("Easy", ["WITHOUT", "H#R###H", "EXAMPLE", "R#C#A#R", "EXECUTE", "A###S#B", "SOCIETY"]),
    ("Easy", ["PRESUME", "E#X#N#L", "REPLACE", "H#R#W#M", "AVERAGE", "P#S#R#N", "SUSPECT"]),
    ("Easy", ["EXAMINE", "##T#N#V", "ARTICLE", "G#R#L#R", "READILY", "E#C#N##", "EXTREME"]),
    ("Medium", ["GRAPHICAL", "O#L#E#A##", "TOLERANCE", "##O###D#G", "UNWILLING", "S#A###D##", "EMBARRASS", "##L#O#T#E", "AMENDMENT"]),
    ("Medium", ["PLEA#SOAP", "O#X#I#R#R", "INTENSIVE", "N#E#H#G#C", "TENTATIVE", "L#S#B#N#D", "ELIMINATE", "S#O#T#T#N", "SUNK#SENT"]),
    ("Medium", ["#DISPOSAL", "L#N#E#I#I", "APPARATUS", "Z#U#S###T", "INTRODUCE", "N###N#N#N", "EXTENSIVE", "S#O#E#T#R", "SUPPLIED#"]),
    ("Hard", ["UNIQUE#SCAN", "N#N#N#I#O#O", "ISSUE#ROMAN", "M#T#X#R#P#E", "PER#PREVENT", "O#U#E#L#T#H", "RECYCLE#ICE", "T#T#T#V#T#L", "ALIVE#ALIKE", "N#O#D#N#V#S", "TUNE#STRESS"]),
    ("Hard", ["#CALM#COMIC", "R#W#E#H#E#O", "EXACT#AUDIO", "G#I###O#I#R", "ATTEMPT#AND", "R###Y#I###I", "DID#SECTION", "L#O#T###M#A", "EAGLE#LEAST", "S#M#R#I#G#E", "SHAKY#DEED#"]),
    ("Hard", ["SHOWER#POOL", "E#P#N#A#R#A", "ELECTRICITY", "##R#A#D#E##", "STATIC#UNDO", "U#T#L#D#T#A", "NAIL#REPAIR", "##O#B#T#T##", "CONNOTATION", "A#A#G#I#O#O", "MILD#PLANET"]),
]

CLUES = {
    "WITHOUT": "Lacking; not having", "EXAMPLE": "A sample that shows what the rest are like",
    "EXECUTE": "Carry out a plan or an order", "SOCIETY": "People living together as a community",
    "WHEREAS": "Word that sets one fact against another", "TRACE": "Copy a drawing through thin paper",
    "PAUSE": "A short stop before going on", "THEREBY": "By that means",
    "PRESUME": "Take for granted", "REPLACE": "Put a new one in place of an old one",
    "AVERAGE": "Ordinary; typical of most", "SUSPECT": "Person the police think may be guilty",
    "PERHAPS": "Maybe", "EXPRESS": "Put a thought or feeling into words",
    "UNAWARE": "Not knowing about something", "ELEMENT": "Gold or oxygen, for instance",
    "EXAMINE": "Look at closely", "ARTICLE": "Piece of writing in a newspaper",
    "READILY": "Willingly and without delay", "EXTREME": "Going as far as possible",
    "AGREE": "Share the same opinion", "ATTRACT": "Draw towards itself, as a magnet does",
    "INCLINE": "A slope", "EVERY": "Each one, without exception",
    "GRAPHICAL": "Shown in pictures or charts", "TOLERANCE": "Willingness to accept views unlike your own",
    "UNWILLING": "Reluctant; not ready to help", "EMBARRASS": "Make someone feel awkward in front of others",
    "AMENDMENT": "A change made to a law or a text", "GOT": "Received; obtained",
    "USE": "Put to work for a purpose", "ALLOWABLE": "Permitted by the rules",
    "HER": "That woman", "ROD": "Thin straight stick, as used for fishing",
    "CANDIDATE": "Person who stands for election", "EGG": "A hen lays one",
    "SET": "A group of things that belong together", "PLEA": "An urgent request",
    "SOAP": "Bar used for washing with water", "INTENSIVE": "Thorough and concentrated",
    "TENTATIVE": "Hesitant; not yet final", "ELIMINATE": "Remove completely",
    "SUNK": "Gone to the bottom of the sea", "SENT": "Posted, as a letter",
    "POINTLESS": "Having no purpose", "EXTENSION": "Extra room added to a house",
    "INHABIT": "Live in a place", "ORIGINATE": "Begin; come into being",
    "PRECEDENT": "Earlier case used as a guide", "DISPOSAL": "Getting rid of waste",
    "APPARATUS": "Equipment for a particular task", "INTRODUCE": "Present one person to another",
    "EXTENSIVE": "Covering a large area", "SUPPLIED": "Provided; furnished",
    "LAZINESS": "Unwillingness to work", "INPUT": "Data fed into a computer",
    "TOP": "Highest point", "PERSONNEL": "The staff of an organisation",
    "SIT": "Take a seat", "UNITE": "Join together",
    "LISTENER": "One who hears a radio show", "UNIQUE": "One of a kind",
    "SCAN": "Look over quickly", "ISSUE": "One edition of a magazine",
    "ROMAN": "Upright style of type, not italic", "PER": "For each",
    "PREVENT": "Stop from happening", "RECYCLE": "Use again, as bottles or paper",
    "ICE": "Frozen water", "ALIVE": "Living",
    "ALIKE": "Very similar", "TUNE": "A melody",
    "STRESS": "Pressure or strain", "UNIMPORTANT": "Of little significance",
    "INSTRUCTION": "An order or direction", "UNEXPECTED": "Coming as a surprise",
    "IRRELEVANT": "Beside the point", "COMPETITIVE": "Eager to win",
    "NONETHELESS": "All the same; even so", "CALM": "Quiet and peaceful",
    "COMIC": "Funny; amusing", "EXACT": "Precise in every detail",
    "AUDIO": "Sound, as opposed to video", "ATTEMPT": "A try",
    "AND": "Plus", "DID": "Performed; carried out",
    "SECTION": "One part of a whole", "EAGLE": "Large bird of prey",
    "LEAST": "Smallest amount", "SHAKY": "Trembling; unsteady",
    "DEED": "An action; a feat", "REGARDLESS": "Paying no attention to",
    "AWAIT": "Wait for", "DOGMA": "Belief held to be beyond question",
    "MET": "Came face to face with", "MYSTERY": "Something hard to explain",
    "CHAOTIC": "In complete disorder", "LID": "Cover for a pot",
    "MEDIA": "Newspapers, radio and television together", "IMAGE": "A picture",
    "COORDINATE": "Organise people to work together", "SHOWER": "Brief fall of rain",
    "POOL": "Place to swim", "ELECTRICITY": "Power that flows through wires",
    "STATIC": "Not moving or changing", "UNDO": "Reverse the last action",
    "NAIL": "Hammer it into wood", "REPAIR": "Fix; mend",
    "CONNOTATION": "An idea a word suggests beyond its meaning", "MILD": "Gentle; not harsh",
    "PLANET": "Earth or Mars", "SEE": "Notice with the eyes",
    "SUN": "Star at the centre of our solar system", "CAM": "Turning part that changes spin into a push",
    "OPERATIONAL": "Working and ready for use", "ENTAIL": "Involve as a necessary part",
    "BOG": "Wet, spongy ground", "AID": "Help",
    "DETAIL": "Small individual fact", "ORIENTATION": "Direction something faces",
    "LAY": "Put down gently", "OAR": "Paddle for rowing",
    "NOT": "Word that makes a statement negative",
}


def words(grid):
    """Each run of two or more white cells, as (row, column, isVertical, word), in reading order."""
    n = len(grid)
    for r in range(n):
        for c in range(n):
            for v, dr, dc in ((0, 0, 1), (1, 1, 0)):
                if grid[r][c] == "#" or (r >= dr and c >= dc and grid[r - dr][c - dc] != "#"):
                    continue
                w, rr, cc = "", r, c
                while rr < n and cc < n and grid[rr][cc] != "#":
                    w, rr, cc = w + grid[rr][cc], rr + dr, cc + dc
                if len(w) > 1:
                    yield r, c, v, w


path = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "crossword.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
for sql in SCHEMA:
    db.execute(sql)
questionId = cellId = 0
for i, (difficulty, grid) in enumerate(GRIDS):
    crosswordId, level, n = i + 1, i % 3 + 1, len(grid)
    ws = list(words(grid))
    db.execute("INSERT INTO Crossword VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
               (crosswordId, level, difficulty, int(level == 1), crosswordId + 1 if level < 3 else -1, n, n, len(ws)))
    numbers = {}
    for number, (r, c, v, w) in enumerate(ws, 1):
        questionId += 1
        db.execute("INSERT INTO Question VALUES (?, ?, ?, ?, ?, ?, ?)", (questionId, number, crosswordId, v, r, c, CLUES[w]))
        for k in range(len(w)):
            numbers[(r + k * v, c + k * (1 - v), v)] = number
    for r in range(n):
        for c in range(n):
            down, across, black = numbers.get((r, c, 1), 0), numbers.get((r, c, 0), 0), grid[r][c] == "#"
            cellId += 1
            db.execute("INSERT INTO Cell VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                       (cellId, crosswordId, "" if black else grid[r][c], "", c, r, black, 0, down > 0, across > 0, down, across))
db.execute("PRAGMA user_version = 1")
db.commit()
db.close()
